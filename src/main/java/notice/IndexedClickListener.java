package notice;

import android.view.View;

import app.calendar.SelectionCallback;
import app.settings.LanguageBottomSheet;
import app.settings.SettingsFragment;

import util.Checks;

/**
 * Merged click listeners: index 0 is a bar's action (runs it, then dismisses the bar); index 2 is
 * the settings screen's language row, opening the language sheet on the current language.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object first;
    public final int index;
    public final Object second;

    public IndexedClickListener(Object first, int index, Object second) {
        this.first = first;
        this.index = index;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            // The action runs first, then the bar is dismissed as by its action button.
            case 0:
                ((View.OnClickListener) second).onClick(view);
                // 1 is Snackbar's DISMISS_EVENT_ACTION.
                ((NoticeBar) first).dismiss(1);
                return;
            // Every index but 0 comes here: second must be the SettingsFragment and first the
            // current language code.
            default:
                SettingsFragment fragment = (SettingsFragment) second;
                // Throws when either is null, before any sheet is built.
                Checks.checkParameter("this$0", fragment);
                Checks.checkParameter("$currentLanguage", first);
                LanguageBottomSheet.newInstance((String) first, new SelectionCallback(2, fragment))
                        .show(fragment.getChildFragmentManager(), "LANGUAGE_SHEET");
        }
    }
}
