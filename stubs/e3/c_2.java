// Stand-in for a merged list adapter under its renamed name e3.c_2: its items (A) and c() = notifyDataSetChanged.
package e3;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class c_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final ArrayList<Object> A = new ArrayList<>();

    @Override
    public int getItemCount() {
        return A.size();
    }

    public void c() {
        notifyDataSetChanged();
    }
}
