/*
 * Hand-written view binding for the language selection screen. bind finds the radio group and
 * confirm button by id in the given view and wraps them next to that view.
 */
package binding

import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import com.talmevio.tithi.R

/** View binding of fragment_language_selection. */
class LanguageSelectionBinding(val root: View, val languageLayout: LanguageLayoutBinding) {
    companion object {
        fun bind(view: View) = LanguageSelectionBinding(
            view,
            LanguageLayoutBinding(view.findViewById(R.id.languageGroup), view.findViewById(R.id.confirmButton)),
        )
    }
}

/**
 * Both views are required. If either id is missing from the layout, bind fails instead of holding
 * a null.
 */
class LanguageLayoutBinding(val languageGroup: RadioGroup, val confirmButton: Button)
