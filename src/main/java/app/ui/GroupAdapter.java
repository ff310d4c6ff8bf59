/*
 * Adapter for the outbound group list, where each row inflates a group item that holds its own
 * nested RecyclerView. Binding a row points the holder at its GroupItem and sets the name and the
 * URL test click handler. It also gives the nested list a fresh Items adapter over that group's
 * outbound tags. groups is assigned from outside and read on every bind and count, so it has to be
 * replaced on the list's UI thread.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.GroupItemBinding;

import java.util.List;

/**
 * The outbound groups list. groups stays null until the engine first sends its groups.
 */
public final class GroupAdapter extends RecyclerView.Adapter<GroupViewHolder> {
    /**
     * Raw list of GroupItem, cast on each bind; null counts as zero rows.
     */
    public List groups;

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GroupItemBinding binding = GroupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        ((RecyclerView) binding.itemList).setLayoutManager(new LinearLayoutManager(parent.getContext()));
        return new GroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        GroupItem group = (GroupItem) groups.get(position);
        // Set first because ExpandStateTask reads the group from the holder, not from the adapter.
        holder.group = group;
        holder.binding.groupName.setText(group.tag);
        holder.binding.urlTestButton.setOnClickListener(new ClickListener(group, 0, holder));
        ((RecyclerView) holder.binding.itemList).setAdapter(new Items(group));
        holder.updateExpanded(null);
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    /**
     * The outbounds of one group, the selected one checked.
     */
    static final class Items extends RecyclerView.Adapter<RadioItemViewHolder> {
        final GroupItem group;

        Items(GroupItem group) {
            this.group = group;
        }

        @Override
        public RadioItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RadioItemViewHolder(new RadioButton(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RadioItemViewHolder holder, int position) {
            String tag = group.items.get(position);
            holder.binding.radioButton.setText(tag);
            // A null selected makes equals return false, so no button is checked when the group
            // has no selection.
            holder.binding.radioButton.setChecked(tag.equals(group.selected));
        }

        @Override
        public int getItemCount() {
            return group.items.size();
        }
    }
}
