package app.calendar2

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.talmevio.tithi.MainActivity
import com.talmevio.tithi.R
import com.talmevio.tithi.TithiApplication
import data.TithiDataSource
import di.component.AppComponentImpl
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import repository.CalendarRepository

@RunWith(RobolectricTestRunner::class)
class DateDetailDialogTest {
    @Test
    fun showsTheDay() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = RuntimeEnvironment.getApplication() as TithiApplication
        val dao = (app.generatedComponent() as AppComponentImpl).daoProvider.get() as TithiDataSource
        val days = runBlocking { CalendarRepository(dao).loadDates(Locale.ENGLISH) }
        val dialog = DateDetailDialog()
        dialog.arguments = Bundle().apply { putParcelable("CALENDAR_DATE", days[0]) }
        dialog.show(activity.supportFragmentManager, "DATE_DIALOG")
        ShadowLooper.idleMainLooper()
        val view = dialog.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }
        assertEquals(listOf("1", "Saturday", "January 2022", "Trayodashi • Krishna", "Margashirsha 2078", "Chaturdashi • Krishna", "Margashirsha 2078"),
            listOf(R.id.textViewDate, R.id.textViewDay, R.id.textMonthView, R.id.textTithi1InfoView, R.id.textHinduMonth1InfoView, R.id.textTithi2InfoView, R.id.textHinduMonth2InfoView).map { text(it) })
        assertNull(text(R.id.textViewInfo))
        view.findViewById<View>(R.id.closeButton).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("DATE_DIALOG"))
    }
}
