package dagger.hilt.android.internal.managers;

// Stand-in: ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint under its shrunk name.
public interface e_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {}
