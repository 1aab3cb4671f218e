// Stand-in: ActivityComponentManager.ActivityComponentBuilderEntryPoint under its shrunk name.
package dagger.hilt.android.internal.managers;

public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {}
