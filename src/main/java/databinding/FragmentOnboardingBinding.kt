/*
 * Finds the onboarding screen's pager, dots indicator and two buttons by id under the given root.
 * Each lookup takes its type from the constructor parameter, so a wrong view type throws
 * ClassCastException and a missing id fails the non-null parameter check.
 */
package databinding

import android.view.View
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import com.talmevio.tithi.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/** View binding of fragment_onboarding. */
class FragmentOnboardingBinding(
    val root: View,
    val viewpager: ViewPager2,
    val dotsIndicator: DotsIndicator,
    val buttonNext: Button,
    val buttonSkip: Button,
) {
    companion object {
        fun bind(view: View) = FragmentOnboardingBinding(
            view,
            view.findViewById(R.id.viewpager),
            view.findViewById(R.id.dotsIndicator),
            view.findViewById(R.id.buttonNext),
            view.findViewById(R.id.buttonSkip),
        )
    }
}
