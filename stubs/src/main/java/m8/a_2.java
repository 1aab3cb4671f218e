package m8;

// Stand-in: dagger.hilt.android.components.ActivityRetainedComponent under its shrunk name.
public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {}
