package repository

import androidx.emoji2.text.p_2
import com.talmevio.tithi.database.AppDatabase
import dao.TithiDao
import di.component.AppComponentImpl
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarRepositoryTest {

    private val component = AppComponentImpl(p_2(RuntimeEnvironment.getApplication()))
    private val dao = component.daoProvider.get() as TithiDao

    @After
    fun closeDatabase() = (component.databaseProvider.get() as AppDatabase).close()

    @Test
    fun loadDatesGivesTheDataFileInTheLocalesLanguage() = runBlocking {
        val days = CalendarRepository(dao).loadDates(Locale.ENGLISH)
        assertEquals((1..31).map { LocalDate.of(2022, 1, it) }, days.map { it.date })
        val sankranti = days[13]
        assertTrue(sankranti.holiday)
        assertEquals(listOf("Makar Sankranti"), sankranti.holidays)
        val tithi = sankranti.tithis.single()
        assertEquals(listOf("Dwadashi", "S", "Pausha", "2078"), listOf(tithi.name, tithi.paksha, tithi.month, tithi.year))
        assertEquals(12, tithi.number)
        assertEquals(false to listOf("Pausha Putrada Ekadashi"), days[12].holiday to days[12].holidays)
        assertEquals(listOf(30, 15), listOf(days[1].tithis[0].number, days[16].tithis[0].number))

        val hindi = CalendarRepository(dao).loadDates(Locale("hi"))[13]
        assertEquals(listOf("मकर संक्रांति"), hindi.holidays)
        assertEquals("द्वादशी" to "पौष", hindi.tithis[0].name to hindi.tithis[0].month)
    }
}
