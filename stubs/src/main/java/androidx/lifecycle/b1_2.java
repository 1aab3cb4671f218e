// Stand-in: ViewModelProvider.Factory under its shrunk name.
package androidx.lifecycle;

public interface b1_2 extends ViewModelProvider.Factory {}
