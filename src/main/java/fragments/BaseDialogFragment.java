package fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom-sheet base of the app's sheets: the dialog and arguments in fields its subclasses read,
 * and a two-argument onCreateView.
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
    public Dialog dialog;
    public Bundle arguments;
    // Set by a subclass's onAttach(Activity) where it would call super.onAttach(activity).
    public boolean called;

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in fields before the two-argument onCreateView runs, so subclasses read them there.
        dialog = getDialog();
        arguments = getArguments();
        return onCreateView(inflater, container);
    }

    @Override
    public void onAttach(Context context) {
        // Reset on every attach, so a flag from an earlier attach is never read.
        called = false;
        // Fragment.onAttach(Context) hands on to onAttach(Activity), which marks `called`.
        super.onAttach(context);
        if (called) {
            super.onAttach(requireActivity());
        }
    }
}
