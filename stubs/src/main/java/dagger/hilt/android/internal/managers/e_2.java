// Stand-in: ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint under its shrunk name.
package dagger.hilt.android.internal.managers;

public interface e_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {}
