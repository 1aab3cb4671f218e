/*
 * Holds the language sheet's views so callers reach them as fields; bind finds them all under one
 * inflated root.
 */
package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talmevio.tithi.R;

import widgets.LanguageOptionsBinding;

/**
 * Views of sheet_language: root, close button and the options.
 */
public final class LanguageSheetBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final LanguageOptionsBinding options;

    public LanguageSheetBinding(LinearLayout root, ImageView closeButton, LanguageOptionsBinding options) {
        this.root = root;
        this.closeButton = closeButton;
        this.options = options;
    }

    public static LanguageSheetBinding bind(View view) {
        // The root must itself be the LinearLayout; the options binding searches the same root, so
        // its radio group and button may sit anywhere inside the sheet.
        return new LanguageSheetBinding((LinearLayout) view, (ImageView) view.findViewById(R.id.closeButton), LanguageOptionsBinding.bind(view));
    }
}
