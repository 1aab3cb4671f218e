package androidx.lifecycle;

// Stand-in: ViewModelProvider.Factory under its shrunk name.
public interface b1_2 extends ViewModelProvider.Factory {}
