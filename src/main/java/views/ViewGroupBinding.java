package views;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of dialog_holidays: root, close button, the list's layout and the list.
 */
public final class ViewGroupBinding {
    public final LinearLayout first;
    public final ImageView second;
    public final LinearLayout third;
    public final RecyclerView fourth;

    public ViewGroupBinding(LinearLayout first, ImageView second, LinearLayout third, RecyclerView fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public RecyclerView getRecyclerView() {
        return fourth;
    }
}
