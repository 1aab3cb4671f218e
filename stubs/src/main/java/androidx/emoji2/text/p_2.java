// Hilt's ApplicationContextModule under an obfuscated name: a is the application context.
package androidx.emoji2.text;

import android.content.Context;

public final class p_2 {
    public final Context a;

    public p_2(Context a) {
        this.a = a;
    }
}
