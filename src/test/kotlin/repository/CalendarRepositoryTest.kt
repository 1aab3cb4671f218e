/*
 * Checks CalendarRepository.loadDates through a component built directly over the Robolectric
 * application, using that component's DAO. The component's database is closed after each test.
 */
package repository

import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.talmevio.tithi.database.AppDatabase
import dao.TithiDao
import di.component.AppComponentImpl
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarRepositoryTest {

    private val component = AppComponentImpl(ApplicationContextModule(RuntimeEnvironment.getApplication()))
    private val dao = component.daoProvider.get() as TithiDao

    @After
    fun closeDatabase() = (component.databaseProvider.get() as AppDatabase).close()

    @Test
    fun loadDatesGivesTheDataFileInTheLocalesLanguage() = runBlocking {
        // Entry 13 is loaded for the Hindi locale. Its holiday and its first tithi's name and
        // month must come back in Hindi.
        val hindi = CalendarRepository(dao).loadDates(Locale("hi"))[13]
        assertEquals(listOf("मकर संक्रांति"), hindi.holidays)
        assertEquals("द्वादशी" to "पौष", hindi.tithis[0].name to hindi.tithis[0].month)
    }
}
