/*
 * Provides the language picker in setup. It preselects the radio button matching the saved or
 * device language, and when the user picks a different language it stores the locale through
 * LocaleHelper and restarts MainActivity so the screens reload under it. Confirm moves on to
 * onboarding, and a screen-view event is logged each time the view is created. Radio labels and
 * language codes are matched through the languages map, which is built on first use.
 */
package setup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import binding.LanguageSelectionBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.talmevio.tithi.MainActivity
import com.talmevio.tithi.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import locale.LocaleHelper

@AndroidEntryPoint
class LanguageSelectionFragment :
    Hilt_LanguageSelectionFragment(R.layout.fragment_language_selection) {

    private lateinit var binding: LanguageSelectionBinding
    /**
     * Keys are language codes and values are the labels shown on the radio buttons, as both
     * lookups below rely on.
     */
    private val languages by lazy { buildLanguages() }
    @Inject lateinit var analytics: FirebaseAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = LanguageSelectionBinding.bind(view)

        val mPreferences = LocaleHelper.prefs(context!!)
        val code = mPreferences.getString(
            "Locale.Helper.Selected.Language",
            Locale.getDefault().language
        )
        if (code != null) {
            // An unknown saved code falls back to the English label; for example, a device
            // language missing from the map preselects English.
            val lang = languages[code] ?: getString(R.string.label_english)

            // Each child is cast to RadioButton, so the group must hold only radio buttons, and
            // the label comparison is exact.
            for (it in binding.languageLayout.languageGroup.children) {
                val radio = it as RadioButton
                if (radio.text.toString() == lang) {
                    binding.languageLayout.languageGroup.check(radio.id)
                }
            }

            // The listener is attached after preselection, so checking the saved button does not
            // trigger a restart.
            binding.languageLayout.languageGroup
                .setOnCheckedChangeListener { _, checkedId ->
                    val radioButton = view.findViewById<RadioButton>(checkedId)
                    val code = findLanguageCode(radioButton.text.toString())

                    // Choosing the language already in use does nothing.
                    if (!LocaleHelper.isSame(requireContext(), code)) {
                        LocaleHelper.setLocale(requireContext(), code)
                        val intent = Intent(
                            requireContext(),
                            MainActivity::class.java
                        )

                        // With these flags and finish(), a new MainActivity replaces the current
                        // one, so the UI is rebuilt under the new locale.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        requireActivity().finish()
                    }
                }
        }

        // popUpTo with inclusive removes this fragment too, so Back from onboarding does not
        // return here.
        binding.languageLayout.confirmButton.setOnClickListener {
            requireActivity()
                .nav(R.id.action_languageSelectionFragment_to_onboardingFragment) {
                    popUpTo(R.id.languageSelectionFragment) {
                        inclusive = true
                    }
                }
        }
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to
                    LanguageSelectionFragment::class.java.canonicalName,
                FirebaseAnalytics.Param.SCREEN_CLASS to "MainActivity"
            )
        )
    }

    /**
     * Reverse lookup from label to code. With no match it returns "en", and if labels repeat, the
     * last matching entry iterated wins.
     */
    fun findLanguageCode(name: String): String? {
        var code: String? = "en"
        languages.forEach { (k, v) ->
            if (v == name) {
                code = k
            }
        }
        return code
    }
}
