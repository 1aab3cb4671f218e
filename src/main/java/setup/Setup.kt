/*
 * Helpers for the setup screens: navigation through the activity's nav host, the ordered language
 * list, and the onboarding pager. buildPages gives three title-and-text pages.
 * OnboardingPagerAdapter binds them by position, shows the finish button only on the last page,
 * and calls onDone when it is tapped.
 */
package setup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import com.talmevio.tithi.R

/** Navigates MainActivity's navigation host to [id] (an action or a destination) with the given options. */
fun FragmentActivity.nav(id: Int, options: NavOptionsBuilder.() -> Unit) {
    // The cast throws if the activity has no fragment with this id or that fragment is not a
    // NavHostFragment, so call this only after the activity's layout exists.
    val host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    // No arguments are passed; navOptions runs the caller's builder lambda to make the NavOptions.
    host.navController.navigate(id, null, navOptions(options))
}

/** Language code to its name as the language writes itself (the radio texts of the language list). */
fun Fragment.buildLanguages(): Map<String, String> = linkedMapOf(
    "en" to getString(R.string.label_english),
    "hi" to getString(R.string.label_hindi),
    "gu" to getString(R.string.label_gujarati),
    "mr" to getString(R.string.label_marathi),
)

/**
 * Holds string resource ids, not text; the adapter resolves them with setText.
 */
class OnboardingPage(val title: Int, val text: Int)

fun buildPages(): List<OnboardingPage> = listOf(
    OnboardingPage(R.string.onboarding_title_1, R.string.onboarding_text_1),
    OnboardingPage(R.string.onboarding_title_2, R.string.onboarding_text_2),
    OnboardingPage(R.string.onboarding_title_3, R.string.onboarding_text_3),
)

/** The onboarding pages; the last one shows a button that calls [onDone]. */
class OnboardingPagerAdapter(private val pages: List<OnboardingPage>, private val onDone: () -> Unit) :
    RecyclerView.Adapter<OnboardingPagerAdapter.PageHolder>() {

    // Looks up the three views once per holder, so binding only sets text, visibility and the
    // listener.
    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.pageTitle)
        val text: TextView = view.findViewById(R.id.pageText)
        val done: Button = view.findViewById(R.id.pageDone)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_page, parent, false))

    override fun getItemCount() = pages.size

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.title.setText(pages[position].title)
        holder.text.setText(pages[position].text)
        // With the three pages from buildPages only position 2 shows the button; a recycled holder
        // is set back to GONE.
        holder.done.visibility = if (position == pages.size - 1) View.VISIBLE else View.GONE
        holder.done.setOnClickListener { onDone() }
    }
}
