package fragments;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The app's close-button listeners merged into one class: kind 4 closes the date-detail dialog,
 * kind 5 the holiday list.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object dialog;

    public CloseClickListener(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    /**
     * Every kind dismisses: kind is not read, and dialog must be a DialogFragment or the cast
     * throws.
     */
    @Override
    public void onClick(View view) {
        ((DialogFragment) dialog).dismiss();
    }
}
