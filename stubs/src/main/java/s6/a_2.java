// firebase-perf's ConfigResolver (not served) under its obfuscated name: one shared instance.
package s6;

public final class a_2 {
    private static a_2 instance;

    public static synchronized a_2 e() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
