package dagger.hilt.android.internal.managers;

// Stand-in: ActivityComponentManager.ActivityComponentBuilderEntryPoint under its shrunk name.
public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {}
