package dagger.hilt.android.internal.managers;

// Stand-in: FragmentComponentManager.FragmentComponentBuilderEntryPoint under its shrunk name.
public interface g_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {}
