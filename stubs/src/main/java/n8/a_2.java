package n8;

// Stand-in: Hilt's FragmentGetContextFix.FragmentGetContextFixEntryPoint under its shrunk name.
public interface a_2 extends dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {}
