// Stand-in: a Context holder under a shrunk name (ReportTask kind 13 reads a as its job-service host).
package androidx.emoji2.text;

import android.content.Context;

public final class p_2 {
    public final Context a;

    public p_2(Context a) {
        this.a = a;
    }
}
