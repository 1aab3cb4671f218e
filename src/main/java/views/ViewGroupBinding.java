/*
 * Groups the holiday dialog's views as final fields; there is no bind method, so whoever inflates
 * the layout must look up all four views and pass them in.
 */
package views;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of dialog_holidays: root, close button, the list's layout and the list.
 */
public final class ViewGroupBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final LinearLayout container;
    public final RecyclerView holidayListView;

    public ViewGroupBinding(LinearLayout root, ImageView closeButton, LinearLayout container, RecyclerView holidayListView) {
        this.root = root;
        this.closeButton = closeButton;
        this.container = container;
        this.holidayListView = holidayListView;
    }
}
