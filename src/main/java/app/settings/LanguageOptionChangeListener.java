/*
 * Enables or disables the language sheet's change button as the user checks radio options. It
 * compares each newly checked option's label with the language the sheet was opened with.
 */
package app.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import util.Checks;

import views.LanguageSheetBinding;


public final class LanguageOptionChangeListener implements RadioGroup.OnCheckedChangeListener{

    public final LanguageBottomSheet sheet;
    /**
     * Label the sheet was opened with; the change button stays disabled while the checked option's
     * text matches it.
     */
    public final String currentLanguage;

    public LanguageOptionChangeListener(LanguageBottomSheet sheet, String currentLanguage){
        this.sheet = sheet;
        this.currentLanguage = currentLanguage;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId){
        LanguageBottomSheet sheet = this.sheet;
        Checks.checkParameter("this$0", sheet);
        String currentLanguage = this.currentLanguage;
        Checks.checkParameter("$currentLanguage", currentLanguage);
        LanguageSheetBinding sheetBinding = sheet.binding;
        if(sheetBinding == null){
            Checks.throwUninitialized("binding");
            throw null;
        }
        // Finds the checked button by id under the sheet root and reads its visible text, so
        // options are compared by label, not by id. The cast expects every option in the group to
        // be a RadioButton.
        View checkedRadioButton = sheetBinding.root.findViewById(checkedId);
        CharSequence newLanguage = ((RadioButton) checkedRadioButton).getText();
        LanguageSheetBinding binding = sheet.binding;
        if(binding == null){
            Checks.throwUninitialized("binding");
            throw null;
        }
        // Example: opened with "English", checking "English" again disables the button, and
        // checking any other label enables it.
        binding.options.changeButton.setEnabled(!Checks.areEqual(currentLanguage, newLanguage));
    }

}
