// FirebaseApp under its obfuscated name (the app's holder of the default app).
package e5;

public class g_2 {
}
