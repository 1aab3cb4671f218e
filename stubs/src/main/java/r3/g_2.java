// Stand-in for the measurement service's parcelled bundle (obfuscated r3.g_2).
package r3;

import android.os.Bundle;

public final class g_2 {
    public final Bundle a;

    public g_2(Bundle a) {
        this.a = a;
    }
}
