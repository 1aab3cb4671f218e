package app.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** Pulls the neighbouring pages in by the given offset so that they peek in beside the current one. */
public final class OffsetPageTransformer implements ViewPager2.PageTransformer {
    public final int offsetPx;

    public OffsetPageTransformer(int offsetPx) {
        this.offsetPx = offsetPx;
    }

    @Override
    public void transformPage(View page, float position) {
        // With an offset of 40 px, the page at position 1 moves −40 px and the page at −1 moves
        // +40 px. The current page stays put.
        page.setTranslationX(-offsetPx * position);
    }
}
