// Stand-in for Hilt's ApplicationContextModule (obfuscated androidx.emoji2.text.p_2): the application Context a (ReportTask kind 13 reads a as its job-service host).
package androidx.emoji2.text;

import android.content.Context;

public final class p_2 {
    public final Context a;

    public p_2(Context a) {
        this.a = a;
    }
}
