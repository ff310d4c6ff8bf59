/*
 * Looks up one group row's views by id and keeps them as fields. Every field except groupName is a
 * plain View, so callers cast itemList to RecyclerView themselves. inflate passes false for
 * attaching, which leaves adding the row to the RecyclerView, as adapters require. A missing id
 * leaves its field null.
 */
package databinding;

import android.skynet.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The views of one group row: its name, the URL test and expand buttons and the list of its
 * outbounds.
 */
public final class GroupItemBinding {
    public final View root;
    public final TextView groupName;
    public final View urlTestButton;
    public final View expandButton;
    public final View itemList;

    public GroupItemBinding(View root) {
        this.root = root;
        this.groupName = root.findViewById(R.id.groupName);
        this.urlTestButton = root.findViewById(R.id.urlTestButton);
        this.expandButton = root.findViewById(R.id.expandButton);
        this.itemList = root.findViewById(R.id.itemList);
    }

    public static GroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new GroupItemBinding(inflater.inflate(R.layout.group_item, parent, false));
    }
}
