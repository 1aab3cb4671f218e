// A merged page callback (obfuscated): kind 3 hands page scrolls to a dots-indicator helper.
package z1;

public final class b_2 extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object owner;

    public b_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ((l8.f_2) owner).a(position, positionOffset);
    }
}
