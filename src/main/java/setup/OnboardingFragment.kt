/*
 * Runs the onboarding pager. Pages from buildPages feed an OnboardingPagerAdapter whose callback,
 * like the Skip button, ends onboarding through completeOnboarding. A page-change callback hides
 * Next and Skip on the last page and shows them on every other page. Completion stores the
 * onboarding step, logs which path was taken and hands control to MainActivity.
 */
package setup

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.talmevio.tithi.MainActivity
import com.talmevio.tithi.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOnboardingBinding
import javax.inject.Inject
import preferences.Preferences

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment(R.layout.fragment_onboarding) {
    private lateinit var binding: FragmentOnboardingBinding
    /**
     * Built once per fragment instance on first access, and its size decides which position counts
     * as the last page.
     */
    private val pages by lazy { buildPages() }
    @Inject lateinit var analytics: FirebaseAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentOnboardingBinding.bind(view)
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to
                    OnboardingFragment::class.java.canonicalName,
                FirebaseAnalytics.Param.SCREEN_CLASS to "MainActivity"
            )
        )

        // The adapter's callback is reported as not skipped, giving the analytics item "next".
        binding.viewpager.adapter = OnboardingPagerAdapter(pages) { completeOnboarding(skipped = false) }
        // The dots indicator is attached after the adapter is set, so it reflects the pages just
        // supplied.
        binding.dotsIndicator.setViewPager2(binding.viewpager)
        // Next only advances one page, and it is hidden on the last page.
        binding.buttonNext.setOnClickListener { binding.viewpager.currentItem += 1 }
        binding.buttonSkip.setOnClickListener { completeOnboarding(skipped = true) }

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.run {
                    when (position) {
                        // On the last page Next and Skip are hidden and the page's own button
                        // finishes; moving back to any earlier page shows them again.
                        pages.size - 1 -> {
                            buttonNext.visibility = View.GONE
                            buttonSkip.visibility = View.GONE
                        }
                        else -> {
                            buttonNext.visibility = View.VISIBLE
                            buttonSkip.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    /**
     * Shared by Skip and the last page's button; skipped only changes the analytics item name,
     * "skip" or "next".
     */
    fun completeOnboarding(skipped: Boolean) {
        // Step 2 is stored first, then the event is logged. The host must be a MainActivity, since
        // the cast at the end throws for any other or missing host.
        Preferences.set("onboarding.step", 2)
        analytics.logEvent(
            "onboarding_complete",
            Bundle().apply {
                putString(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    if (skipped) "skip" else "next"
                )
            }
        )
        (activity as MainActivity).onOnboardingCompleted()
    }
}
