// Stand-in: FragmentComponentManager.FragmentComponentBuilderEntryPoint under its shrunk name.
package dagger.hilt.android.internal.managers;

public interface g_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {}
