/*
 * Bottom sheet for picking the app's language. newInstance puts the current language into the
 * arguments and sets the callback field. onViewCreated binds the views and checks the radio option
 * whose label matches that language. It then wires the checked-change listener and the change and
 * close buttons, which share one listener class.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.holidays.BottomSheetShowListener;
import app.holidays.InjectableFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmevio.tithi.R;

import kotlin.jvm.functions.Function1;

import views.LanguageSheetBinding;

/**
 * Bottom sheet of the app's languages with the current one checked; the change button hands the
 * checked language's name to onLanguageChange.
 */
public final class LanguageBottomSheet extends InjectableFragment {
    public static final String CURRENT_LANGUAGE = "CURRENT_LANGUAGE";
    public LanguageSheetBinding binding;
    public Function1 onLanguageChange;
    public FirebaseAnalytics analytics;

    public LanguageBottomSheet() {
        super(1);
    }

    /**
     * Only the current language goes into the Bundle, and onViewCreated reads it back. The
     * callback is set straight on the field.
     */
    public static LanguageBottomSheet newInstance(String currentLanguage, Function1 onLanguageChange) {
        LanguageBottomSheet sheet = new LanguageBottomSheet();
        sheet.onLanguageChange = onLanguageChange;
        Bundle bundle = new Bundle();
        bundle.putString(CURRENT_LANGUAGE, currentLanguage);
        sheet.setArguments(bundle);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The show listener is attached only when a dialog exists. Without one, the sheet's view
        // is still inflated.
        if (dialog != null) {
            dialog.setOnShowListener(new BottomSheetShowListener());
        }
        return inflater.inflate(R.layout.sheet_language, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = LanguageSheetBinding.bind(view);
        String currentLanguage = arguments.getString(CURRENT_LANGUAGE);
        RadioGroup radioGroup = binding.options.radioGroup;
        // Options are matched by their visible text, so the argument must be the label exactly as
        // shown. If nothing matches, nothing is checked. If several match, the last one checked
        // stays checked.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton option = (RadioButton) radioGroup.getChildAt(i);
            if (option.getText().toString().equals(currentLanguage)) {
                radioGroup.check(option.getId());
            }
        }
        // The change button starts disabled. The checked-change listener is given the language
        // that was current when the sheet opened.
        binding.options.changeButton.setEnabled(false);
        // The listener is attached only after the initial check above, so that programmatic check
        // does not reach it.
        radioGroup.setOnCheckedChangeListener(new LanguageOptionChangeListener(this, currentLanguage));
        // One listener class serves both buttons: kind 0 is the change button and kind 1 is the
        // close button.
        binding.options.changeButton.setOnClickListener(new LanguageSheetButtonListener(this, 0));
        binding.closeButton.setOnClickListener(new LanguageSheetButtonListener(this, 1));
    }
}
