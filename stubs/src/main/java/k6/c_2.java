// firebase-components' com.google.firebase.inject.Provider under an obfuscated name.
package k6;

public interface c_2<T> extends com.google.firebase.inject.Provider<T> {
}
