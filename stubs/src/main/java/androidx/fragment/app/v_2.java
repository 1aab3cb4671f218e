// fragment's DialogFragment under its obfuscated name: r0 its dismiss listener, z0 its dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class v_2 extends DialogFragment {
    public DialogInterface.OnDismissListener r0;
    public Dialog z0;
}
