// Stand-in: androidx.viewbinding's ViewBindings.findChildViewById under the name the code uses.
package views;

import android.view.View;

public final class ViewLookup {
    public static View findChildById(View rootView, int id) {
        return viewutil.ViewLookup.findChild(rootView, id);
    }
}
