// material's BottomSheetBehavior settling tracker (obfuscated): b the behavior, e its drag helper, d the target state, c a step posted.
package e3;

import androidx.customview.widget.ViewDragHelper;

public abstract class j_2 {
    public Object b;
    public ViewDragHelper e;
    public boolean c;
    public int d;

    /** Posts the next settling step towards the state. */
    public abstract void a(int state);
}
