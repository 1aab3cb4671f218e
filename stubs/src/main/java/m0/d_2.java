// core's ListViewAutoScrollHelper under its obfuscated name: flags, its ramp r, the touched view t and the list H.
package m0;

import android.view.View;
import android.widget.ListView;

public abstract class d_2 {
    public boolean D, E, F;
    public Ramp r;
    public View t;
    public ListView H;

    /** Whether the list can still scroll the way the ramp goes. */
    public abstract boolean f();

    /** Start (e), last step (f) and stop (g) times, stop value h, ramp-down i, speed d; a is the ramp's value at a time. */
    public abstract static class Ramp {
        public long e, f, g;
        public float d, h;
        public int i;

        public abstract float a(long time);
    }
}
