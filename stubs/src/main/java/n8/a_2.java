// Stand-in for Hilt's FragmentGetContextFix.FragmentGetContextFixEntryPoint (obfuscated n8.a_2).
package n8;

import dagger.hilt.android.flags.FragmentGetContextFix;

public interface a_2 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
