/*
 * Handles the two buttons of the language bottom sheet, chosen by the action index given at
 * construction. Action 0 reads the label of the checked radio option, passes it to the sheet's
 * onLanguageChange callback, dismisses the sheet and logs a click event. Any other action only
 * dismisses the sheet and logs a click under a different item name. Both paths read fields of the
 * sheet (binding, callback, analytics) and throw if a field they need is still unset.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.google.firebase.analytics.FirebaseAnalytics;

import util.Checks;

import kotlin.jvm.functions.Function1;

import views.LanguageSheetBinding;


public final class LanguageSheetButtonListener implements View.OnClickListener{

    public final LanguageBottomSheet sheet;
    /**
     * 0 selects the change-button path; every other value is treated as the close button.
     */
    public final int action;

    public LanguageSheetButtonListener(LanguageBottomSheet sheet, int action){
        this.sheet = sheet;
        this.action = action;
    }

    @Override
    public void onClick(View view){
        switch(action){
            case 0:{
                Checks.checkParameter("this$0", sheet);
                LanguageSheetBinding sheetBinding = sheet.binding;
                if(sheetBinding == null){
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Relies on an option being checked, because this id is looked up under the sheet
                // root below and its text is read.
                int checkedId = sheetBinding.options.radioGroup.getCheckedRadioButtonId();
                Function1 onLanguageChange = sheet.onLanguageChange;
                if(onLanguageChange == null){
                    Checks.throwUninitialized("onLanguageChange");
                    throw null;
                }
                LanguageSheetBinding binding = sheet.binding;
                if(binding == null){
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                View selectedLanguageRadioButton = binding.root.findViewById(checkedId);
                String selectedLanguage = ((RadioButton) selectedLanguageRadioButton).getText().toString();
                // The callback receives the label text, not the id, before the sheet is dismissed.
                // Analytics is read last, so a missing analytics instance throws only after the
                // language change has been delivered.
                onLanguageChange.invoke(selectedLanguage);
                sheet.dismiss();
                FirebaseAnalytics analytics = sheet.analytics;
                if(analytics == null){
                    Checks.throwUninitialized("analytics");
                    throw null;
                }
                Bundle eventParam1 = new Bundle();
                eventParam1.putString("item_name", "lang_sheet_change_button");
                analytics.logEvent("click", eventParam1);
                return;
            }
            default:{
                Checks.checkParameter("this$0", sheet);
                sheet.dismiss();
                FirebaseAnalytics analytics = sheet.analytics;
                if(analytics == null){
                    Checks.throwUninitialized("analytics");
                    throw null;
                }
                Bundle eventParam1 = new Bundle();
                eventParam1.putString("item_name", "lang_sheet_close_button");
                analytics.logEvent("click", eventParam1);
                return;
            }
        }
        
    }

}
