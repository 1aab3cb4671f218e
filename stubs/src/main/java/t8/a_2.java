// Stand-in for javax.inject.Provider (obfuscated t8.a_2).
package t8;

public interface a_2 extends javax.inject.Provider<Object> {
}
