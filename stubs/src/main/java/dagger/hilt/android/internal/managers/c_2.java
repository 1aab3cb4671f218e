// Stand-in: ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint under its shrunk name.
package dagger.hilt.android.internal.managers;

public interface c_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {}
