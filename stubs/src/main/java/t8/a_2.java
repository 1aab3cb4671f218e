// javax.inject.Provider under its obfuscated name.
package t8;

public interface a_2<T> extends javax.inject.Provider<T> {
}
