/*
 * Handles taps on the calendar screen's menu, settings and share controls through one click
 * listener whose branch is fixed by the mode given at construction. The share branch reads the
 * selected date from the fragment's view model and looks up its HinduDate in the month map. It
 * builds a caption, draws the fragment's root view into a bitmap, saves it as a JPEG under the
 * app's files directory, and sends both through a chooser using a FileProvider URI. The settings
 * branch swaps in SettingsFragment with a back-stack entry, and the default branch opens the popup
 * under the menu button.
 */
package app.calendar

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.FileProvider
import app.settings.SettingsFragment
import app.widget.WidgetUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.talmevio.tithi.MainActivity
import com.talmevio.tithi.R
import domain.HinduDate
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.time.format.TextStyle

// mode 0 opens the settings, 1 shares the selected day, anything else shows the menu.
class MenuClickListener(
    val fragment: CalendarFragment,
    val popupWindow: PopupWindow,
    val mode: Int) : View.OnClickListener  {

    /**
     * Takes its arguments in the opposite order and fixes mode at 2, which falls into the else
     * branch, so listeners built this way always open the menu.
     */
    constructor(popupWindow: PopupWindow, fragment: CalendarFragment) : this(fragment, popupWindow, 2)

    override fun onClick(v: View?) {
        when (mode) {
            1 -> {

                // The !! throws if dateState holds no value yet, before any drawing or writing
                // starts.
                val currentSelectedDate = fragment.viewModel.dateState.value!!
                val eventsMap = fragment.viewModel.monthState.value
                val currentTithiDate = eventsMap?.get(currentSelectedDate )

                // Joins the day number, the short month name, the year and the full weekday name,
                // with both names in the device's default locale.
                val selectedDateString = "${currentSelectedDate .dayOfMonth} ${currentSelectedDate.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())} ${currentSelectedDate.year}, ${currentSelectedDate.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())}"

                // Throws when the selected day has no entry in monthState, including when the
                // map itself is null.
                val paksha = currentTithiDate!!.pakshaText("\n")

                val multipleEvents = currentTithiDate.eventsText(fragment.requireContext(),"\n", false)

                var eventString =  "$selectedDateString\n" +
                        "$paksha\n" +
                        "$multipleEvents\n\n" +
                        fragment.getString(R.string.text_share) +
                        "\nhttps://app.example/share"

                val activity = fragment.requireActivity()
                // Get bitmap of screen
                val view = fragment.binding.root
                // The bitmap matches the root view's current pixel size, and createBitmap throws
                // if the view has not been laid out yet, because its width or height is then zero.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Drawing onto the canvas renders the view hierarchy as it is currently shown, so
                // the shared image is what the user sees.
                view.draw(canvas)

                // fileDir holds the full path of the JPEG, not a directory, and is null only when
                // applicationContext is null, in which case the save step below is skipped.
                val fileDir = activity.applicationContext?.let {

                    // Make sub directory
                    val cacheFileDir = File(it.filesDir, "Cached")
                    if (!(cacheFileDir.exists())) {
                        cacheFileDir.mkdirs()
                    }

                    // Make sub directory
                    val cacheFileSubDir = "${cacheFileDir.absolutePath}/Image"
                    val subDir = File(cacheFileSubDir)
                    if (!(subDir.exists())) {
                        subDir.mkdirs()
                    }

                    "${subDir.absolutePath}/tithi_screen_shot.jpg"
                }

                Log.d("Share", "Saving image = $fileDir")

                // Save bitmap to a file
                fileDir?.let {
                    try {
                        val file = File(it)

                        if (!(file.parentFile!!.exists())) {
                            file.parentFile!!.mkdirs()
                        }

                        if (!(file.exists())) {
                            file.createNewFile()
                        }

                        // Opening the stream truncates any earlier screenshot at this fixed path,
                        // so each share overwrites the last image instead of adding files.
                        val os = FileOutputStream(file)

                        // JPEG at quality 70 keeps the shared file small, and the stream is closed
                        // after. The bitmap is recycled right after, so it cannot be drawn again.
                        os.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 70, it ) }
                        bitmap.recycle()
                    } catch (e : Exception) {
                        // A failed write is logged and nothing is shared, since the image would
                        // be missing or partial.
                        e.printStackTrace()
                        popupWindow.dismiss()
                        return
                    }

                }

                // The authority must match a FileProvider declared with this package-name suffix,
                // and its paths must cover this file, or getUriForFile throws
                // IllegalArgumentException.
                val authority = "${activity.packageName}.provider"
                val file = File(fileDir!!)
                val fileProviderUri = FileProvider.getUriForFile(
                    activity, authority, file)

                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, eventString)
                    putExtra(Intent.EXTRA_STREAM, fileProviderUri)
                    type = "image/*"
                }

                // A null title leaves the chooser with the system's default title.
                val shareIntent = Intent.createChooser(sendIntent, null)
                activity.startActivity(shareIntent)
                // The share event is logged once the chooser starts, whether or not the user then
                // picks a target.
                fragment.analytics.logEvent(FirebaseAnalytics.Event.SHARE, Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "share_button")
                })

                popupWindow.dismiss()
            }
            0 -> {
                // Passing the class lets the fragment manager create SettingsFragment itself, with
                // null arguments.
                val target = SettingsFragment::class.java

                (fragment.activity as MainActivity)
                    .supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out)
                    .replace(R.id.container, target, null)
                    .addToBackStack(null)
                    .commit()

                fragment.analytics.logEvent("click", Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "settings_button")
                })
                popupWindow.dismiss()
            }
            else -> { // Menu
                popupWindow.showAsDropDown(fragment.binding.menuButton)
                // Nothing in this listener clears the selected state, so it stays set after the
                // popup is shown.
                fragment.binding.menuButton.isSelected = true

                fragment.analytics.logEvent("click", Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "menu_button")
                })
            }
        }
    }
}

// The shared day's texts: its holidays and its tithis, as the widget writes them.
private fun HinduDate.pakshaText(separator: String): String = WidgetUtils.joinHolidays(this, separator)

/**
 * Called by the share branch with a newline separator and compact set to false.
 */
private fun HinduDate.eventsText(context: Context, separator: String, compact: Boolean): String =
    WidgetUtils.buildTithiText(this, context, separator, compact)
