/*
 * Checks WidgetUtils' text builders, its choice of moon-phase icon, its index and arity guards,
 * and its duration encoding, using Robolectric's application context for string resources.
 */
package app.widget

import app.data.CalendarDate
import app.data.TithiInfo
import com.talmevio.tithi.R
import java.time.LocalDate
import kotlin.time.DurationUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetUtilsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every test tithi carries the same Hindu month and year, so only name, paksha and number
     * vary.
     */
    private fun tithi(name: String, paksha: String, number: Int) = TithiInfo(name, paksha, number, "Pausha", "2078")

    private fun day(holidays: List<String>, vararg tithis: model.TithiInfo) = CalendarDate(LocalDate.of(2022, 1, 25), false, holidays, tithis.toList())

    @Test
    fun tithiTextHolidaysAndMoonIcon() {
        val day = day(listOf("Republic Day", "Lohri"), tithi("Saptami", "K", 7), tithi("Ashtami", "K", 8))
        // Paksha letters expand to names; true leaves out the Hindu month, false appends month and
        // year to each tithi, and the parts are joined by the given separator.
        assertEquals("Saptami (Krishna), Ashtami (Krishna)", WidgetUtils.buildTithiText(day, context, ", ", true))
        assertEquals("Saptami (Krishna) Pausha 2078 • Ashtami (Krishna) Pausha 2078", WidgetUtils.buildTithiText(day, context, " • ", false))
        assertEquals("Republic Day, Lohri", WidgetUtils.joinHolidays(day, ", "))
        // A blank holiday entry makes the whole result empty, not just that one entry.
        assertEquals("", WidgetUtils.joinHolidays(day(listOf(" ", "Lohri")), ", "))

        // Traced: Shukla 5, 6 and 14 give phases 1, 2 and 3; Krishna 5, 9 and 14 give 4, 5 and 6;
        // Krishna 15 is full; Krishna 30 and Shukla 0 are dark.
        val icons = listOf(5 to "S", 5 to "K", 6 to "S", 9 to "K", 14 to "S", 14 to "K", 15 to "K", 30 to "K", 0 to "S")
            .map { (number, paksha) -> WidgetUtils.getMoonPhaseDrawable(tithi("", paksha, number)) }
        assertEquals(
            listOf(R.drawable.ic_moon_phase_1, R.drawable.ic_moon_phase_4, R.drawable.ic_moon_phase_2, R.drawable.ic_moon_phase_5,
                R.drawable.ic_moon_phase_3, R.drawable.ic_moon_phase_6, R.drawable.ic_moon_full, R.drawable.ic_moon_dark, R.drawable.ic_moon_dark),
            icons,
        )
    }

    private inline fun <reified T : Throwable> message(noinline call: () -> Unit): String? = assertThrows(T::class.java, call).message

    @Test
    fun indexChecksAcceptTheRangeAndNameTheFault() {
        // Boundaries that pass: an element index below size, a position index equal to size, and
        // start equal to end equal to size.
        WidgetUtils.checkElementIndex(0, 1)
        WidgetUtils.checkPositionIndex(1, 1)
        WidgetUtils.checkPositionIndexes(1, 1, 1)
        assertEquals("index (1) must be less than size (1)", message<IndexOutOfBoundsException> { WidgetUtils.checkElementIndex(1, 1) })
        // With both index and size negative the index is reported first; only a valid index with a
        // negative size gives IllegalArgumentException.
        assertEquals("index (-1) must not be negative", message<IndexOutOfBoundsException> { WidgetUtils.checkElementIndex(-1, -1) })
        assertEquals("negative size: -1", message<IllegalArgumentException> { WidgetUtils.checkElementIndex(0, -1) })
        assertEquals("index (2) must not be greater than size (1)", message<IndexOutOfBoundsException> { WidgetUtils.checkPositionIndex(2, 1) })
        assertEquals("start index (-1) must not be negative", message<IndexOutOfBoundsException> { WidgetUtils.checkPositionIndexes(-1, 0, 1) })
        assertEquals("end index (2) must not be greater than size (1)", message<IndexOutOfBoundsException> { WidgetUtils.checkPositionIndexes(0, 2, 1) })
        assertEquals("end index (0) must not be less than start index (1)", message<IndexOutOfBoundsException> { WidgetUtils.checkPositionIndexes(1, 0, 1) })
    }

    @Test
    fun functionCastPassesOnlyTheFunctionsOwnArity() {
        val five = object : Function5<Int, Int, Int, Int, Int, Unit> { override fun invoke(a: Int, b: Int, c: Int, d: Int, e: Int) {} }
        WidgetUtils.checkFunctionCast(5, five)
        // A five-argument function passes only for arity 5; asking for 4 throws
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { WidgetUtils.checkFunctionCast(4, five) }
    }

    @Test
    fun durationIsNanosecondsShiftedOrMillisecondsWithTheLowBitPastTheNanosecondRange() {
        // Three seconds is 3,000,000,000 ns, shifted left once to 6,000,000,000; a clear low bit
        // marks nanoseconds.
        assertEquals(6_000_000_000L, WidgetUtils.durationOf(3, DurationUnit.SECONDS))
        assertEquals(53_375L * 86_400_000_000_000L shl 1, WidgetUtils.durationOf(53_375, DurationUnit.DAYS))
        // 53,375 days still fits as nanoseconds, while 53,376 days is stored as milliseconds
        // shifted left with the low bit set.
        assertEquals((53_376L * 86_400_000L shl 1) + 1, WidgetUtils.durationOf(53_376, DurationUnit.DAYS))
    }
}
