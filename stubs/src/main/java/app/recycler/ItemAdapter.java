// Stand-in: RecyclerView.Adapter as the shrunk code names it (observable.notifyChanged() = notifyDataSetChanged()).
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
    public final Observable observable = new Observable();

    public abstract ItemHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public final class Observable {
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }
}
