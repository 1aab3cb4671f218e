/*
 * Holds the language radio group and the change button as fields for the sheet binding and its
 * callers.
 */
package widgets;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.talmevio.tithi.R;

/**
 * The language sheet's options: the radio group of languages and the change button.
 */
public final class LanguageOptionsBinding {
    public final RadioGroup radioGroup;
    public final Button changeButton;

    public LanguageOptionsBinding(RadioGroup radioGroup, Button changeButton) {
        this.radioGroup = radioGroup;
        this.changeButton = changeButton;
    }

    public static LanguageOptionsBinding bind(View view) {
        // findViewById searches the whole given view; a missing id leaves that field null rather
        // than failing here.
        return new LanguageOptionsBinding((RadioGroup) view.findViewById(R.id.radioGroup), (Button) view.findViewById(R.id.changeButton));
    }
}
