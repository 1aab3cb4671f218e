package t8;

// Stand-in: javax.inject.Provider under its shrunk name.
public interface a_2 extends javax.inject.Provider<Object> {}
