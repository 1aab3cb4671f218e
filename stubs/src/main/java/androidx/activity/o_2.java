// activity's ComponentActivity under its obfuscated name: k runs the platform's back behaviour.
package androidx.activity;

import android.app.Activity;

public class o_2 extends Activity {
    public static void k(o_2 activity) {
        activity.onBackPressed();
    }
}
