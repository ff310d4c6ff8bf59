/*
 * Takes a snapshot of one engine OutboundGroup, copying items into a new ArrayList so the item
 * does not share the engine's list. equals and hashCode cover all four fields, including the
 * mutable expanded flag.
 */
package app.ui;

import io.nekohasekai.libbox.OutboundGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One outbound group as the list shows it. Two items are equal when every field is, so a refresh
 * redraws only the rows whose group changed.
 */
public final class GroupItem {
    public final String tag;
    public final String selected;
    public final List<String> items;
    /**
     * Mutable yet part of equals and hashCode, so changing it while the item sits in a hash-based
     * collection breaks lookups of that item.
     */
    public boolean expanded;

    public GroupItem(OutboundGroup group) {
        this.tag = group.tag;
        this.selected = group.selected;
        this.items = new ArrayList<>(group.items);
        this.expanded = group.isExpand;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GroupItem)) {
            return false;
        }
        GroupItem item = (GroupItem) other;
        // selected goes through Objects.equals because it may be null; tag is called directly, so
        // a null tag on this item throws.
        return tag.equals(item.tag) && Objects.equals(selected, item.selected) && items.equals(item.items) && expanded == item.expanded;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag, selected, items, expanded);
    }
}
