/*
 * Holds the settings screen's views, which are handed in already found and kept unchanged.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_settings that the settings screen uses; scrollView is the root.
 */
public final class FragmentSettingsBinding {
    public final ConstraintLayout addWidgetButton;
    public final ImageView backButton;
    public final SwitchCompat notificationSwitch;
    public final ScrollView scrollView;
    public final ConstraintLayout selectorLanguage;
    public final TextView textCurrentLanguage;

    /**
     * Parameters follow the field names alphabetically. addWidgetButton and selectorLanguage are
     * both ConstraintLayouts, so swapping them compiles without error.
     */
    public FragmentSettingsBinding(ConstraintLayout addWidgetButton, ImageView backButton, SwitchCompat notificationSwitch,
            ScrollView scrollView, ConstraintLayout selectorLanguage, TextView textCurrentLanguage) {
        this.addWidgetButton = addWidgetButton;
        this.backButton = backButton;
        this.notificationSwitch = notificationSwitch;
        this.scrollView = scrollView;
        this.selectorLanguage = selectorLanguage;
        this.textCurrentLanguage = textCurrentLanguage;
    }
}
