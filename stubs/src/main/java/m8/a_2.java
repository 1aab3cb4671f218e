// Stand-in: dagger.hilt.android.components.ActivityRetainedComponent under its shrunk name.
package m8;

public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {}
