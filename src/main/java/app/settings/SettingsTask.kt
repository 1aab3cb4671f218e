package app.settings

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.os.Bundle
import app.widget.WidgetUtils
import com.talmevio.tithi.TithiDateWidget
import domain.HinduDateCalculator
import java.time.LocalDate
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the launcher to pin the date widget, previewed with today's widget, where pinning is
 * supported. The continuation argument is the launcher's and stays unused.
 */
class SettingsTask(
    private val fragment: SettingsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * requireContext throws if the fragment is no longer attached.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()
        val manager = AppWidgetManager.getInstance(context)
        // Pinning needs API 26 (O) and launcher support. Otherwise the request is silently
        // skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !manager.isRequestPinAppWidgetSupported) return
        // Without a row for today the request goes out without a preview.
        val today = HinduDateCalculator(fragment.settingsHelper).calculate(Locale.getDefault(), LocalDate.now())
        val extras = Bundle()
        if (today != null) {
            extras.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, WidgetUtils.buildWidgetViews(context, today, true))
        }
        // The null callback means no result is delivered back.
        manager.requestPinAppWidget(ComponentName(context, TithiDateWidget::class.java), extras, null)
    }
}
