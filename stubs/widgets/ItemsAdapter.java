// Stand-in for a merged list adapter: a RecyclerView adapter over its items.
package widgets;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemsAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final ArrayList<Object> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }
}
