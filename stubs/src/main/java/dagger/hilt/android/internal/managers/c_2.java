package dagger.hilt.android.internal.managers;

// Stand-in: ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint under its shrunk name.
public interface c_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {}
