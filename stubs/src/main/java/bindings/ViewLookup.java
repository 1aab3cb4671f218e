// Stand-in: androidx.viewbinding's ViewBindings.findChildViewById under the name the code uses.
package bindings;

import android.view.View;

public final class ViewLookup {
    public static View findChildViewById(View rootView, int id) {
        return viewutil.ViewLookup.findChild(rootView, id);
    }
}
