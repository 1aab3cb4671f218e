// Stand-in for Firebase Analytics' cached instance holder (obfuscated k5.a_2): instance a, lock b.
package k5;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();
}
