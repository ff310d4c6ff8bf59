/*
 * Robolectric test for the outbound group page. A local CommandServer sends two groups, and the
 * page lists them once serviceStatus is Started. The test expands and collapses a group and runs a
 * URL test that makes the server resend the changed selection. It then closes the server to check
 * the error dialog and the hidden list.
 */
package app.ui;

import static app.bridge2.Panel.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.v2board.app.ui.MainActivity;
import android.view.View;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import app.bridge2.Panel;
import constant.Status;
import io.nekohasekai.libbox.CommandServer;
import io.nekohasekai.libbox.OutboundGroup;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    final CommandServer server = new CommandServer();

    @After
    public void close() {
        server.close();
    }

    /**
     * Sets the fields directly. The test keeps the returned proxy object so it can read isExpand
     * from it and change selected on it later.
     */
    static OutboundGroup group(String tag, String selected, String... items) {
        OutboundGroup group = new OutboundGroup();
        group.tag = tag;
        group.selected = selected;
        group.items = new ArrayList<>(Arrays.asList(items));
        return group;
    }

    @Test
    public void engineGroupsExpandAndUrlTest() {
        OutboundGroup proxy = group("proxy", "a", "a", "b");
        server.start();
        // The groups are written before the page exists and appear only after the status becomes
        // Started.
        server.writeGroups(new ArrayList<>(Arrays.asList(proxy, group("auto", "b", "b"))));
        VpnController groups = new Panel(true).dashboard(1);
        MainActivity activity = (MainActivity) groups.requireActivity();
        activity.serviceStatus.setValue(Status.Started);
        until(() -> groups.list.getChildCount() == 2);
        GroupViewHolder row = (GroupViewHolder) groups.list.findViewHolderForAdapterPosition(0);
        assertEquals("proxy", row.binding.groupName.getText().toString());
        // Groups start collapsed, with the item list hidden.
        assertEquals(View.GONE, row.binding.itemList.getVisibility());

        row.binding.expandButton.performClick();
        assertEquals(View.VISIBLE, row.binding.itemList.getVisibility());
        assertEquals(View.VISIBLE, row.binding.urlTestButton.getVisibility());
        // Expanding is also recorded on the group as isExpand, and both items appear as rows.
        until(() -> proxy.isExpand && ((RecyclerView) row.binding.itemList).getChildCount() == 2);
        row.binding.expandButton.performClick();
        assertEquals(View.GONE, row.binding.itemList.getVisibility());
        until(() -> !proxy.isExpand);

        // The URL test makes the engine send its groups again: the changed selection shows.
        row.binding.expandButton.performClick();
        // The change reaches the page only when the group is sent again. b is the second item, so
        // row 1 should become checked.
        proxy.selected = "b";
        row.binding.urlTestButton.performClick();
        until(() -> {
            // The holder is looked up again on every poll, because the resend can bind row 0 to a
            // different holder.
            RecyclerView items = (RecyclerView) ((GroupViewHolder) groups.list.findViewHolderForAdapterPosition(0)).binding.itemList;
            return items.getChildCount() == 2 && ((RadioButton) items.getChildAt(1)).isChecked();
        });

        server.close();
        GroupViewHolder current = (GroupViewHolder) groups.list.findViewHolderForAdapterPosition(0);
        current.binding.urlTestButton.performClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // With the server closed, the URL test fails with this message, and the list is then
        // hidden.
        assertEquals("service not running", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        until(() -> groups.list.getVisibility() == View.GONE);
    }
}
