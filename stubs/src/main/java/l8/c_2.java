// dotsindicator's ViewPager2 pager under an obfuscated name: c the pager, b its page callback; a() pages, b() current page.
package l8;

import androidx.viewpager2.widget.ViewPager2;

public final class c_2 {
    public final ViewPager2 c;
    public Object b;

    public c_2(ViewPager2 c) {
        this.c = c;
    }

    public int a() {
        return c.getAdapter() == null ? 0 : c.getAdapter().getItemCount();
    }

    public int b() {
        return c.getCurrentItem();
    }
}
