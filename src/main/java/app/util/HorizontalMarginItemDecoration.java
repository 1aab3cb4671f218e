package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Gives every page the same margin on its left and right. */
public final class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {
    public final int marginPx;

    public HorizontalMarginItemDecoration(int marginPx) {
        this.marginPx = marginPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both sides get the margin, so adjacent pages are 2 × marginPx apart, for example 16 px
        // gives 32 px. Top and bottom are untouched.
        outRect.left = marginPx;
        outRect.right = marginPx;
    }
}
