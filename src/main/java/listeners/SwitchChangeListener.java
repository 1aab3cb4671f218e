package listeners;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.core.app.NotificationManagerCompat;

import app.settings.SettingsFragment;
import app.widget.WidgetUtils;

import com.talmevio.tithi.R;

import preferences.Preferences;

/**
 * Merged switch listeners; index 1 is the settings screen's daily-notification switch: it stores
 * the flag, and turning it on schedules the alarm and, when notifications are blocked, shows the bar.
 */
public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final Object owner;

    public SwitchChangeListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingsFragment fragment = (SettingsFragment) owner;
        // The flag is stored on every change, on and off alike.
        Preferences.set("is.notification.enable", isChecked);
        if (isChecked) {
            Context context = fragment.requireContext();
            // Turning the switch off only stores the flag; nothing is cancelled here.
            WidgetUtils.scheduleDailyNotification(context);
            // The alarm stays scheduled while notifications are blocked; the bar only warns.
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                fragment.showSnackbar(fragment.getString(R.string.text_notification_blocked));
            }
        }
    }
}
