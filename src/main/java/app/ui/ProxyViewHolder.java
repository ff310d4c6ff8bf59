/*
 * Wraps an AnsiInstruction item as a RecyclerView row, using the item's root view as the row view
 * and keeping the owning ProxyFragment.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import common.AnsiInstruction;

public final class ProxyViewHolder extends RecyclerView.ViewHolder {
    public final AnsiInstruction item;
    public final ProxyFragment owner;

    public ProxyViewHolder(ProxyFragment owner, AnsiInstruction item) {
        super(item.rootView());
        this.owner = owner;
        this.item = item;
    }
}
