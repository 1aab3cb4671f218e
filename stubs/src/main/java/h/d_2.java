// appcompat's ContextThemeWrapper under its obfuscated name; a is the theme it wraps with.
package h;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class d_2 extends ContextThemeWrapper {
    public final int a;

    public d_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
