// dotsindicator's BaseDotsIndicator under its obfuscated name: r the dots, x its pager, u the dot size; a adds dots, d recolours them.
package l8;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class d_2 {
    public final List<Object> r = new ArrayList<>();
    public Object x;
    public float u;

    public abstract void a(int count);

    public abstract void d();

    public static void e(View dot, int width) {
        dot.getLayoutParams().width = width;
        dot.requestLayout();
    }
}
