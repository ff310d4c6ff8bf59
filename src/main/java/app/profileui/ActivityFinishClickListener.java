/*
 * Handles a dialog button press for one of three screens, chosen by kind, and casts activity to
 * the type that kind expects. Kind 1 finishes an EditProfileContentActivity, kind 0 finishes an
 * EditProfileActivity, and any other value imports package names from the clipboard into a
 * PerAppProxyActivity. The import takes the text of the first clip item, splits it into lines and
 * removes duplicates. It then replaces selectedPackages with the result, refreshes the list and
 * shows a toast. A missing clip, a non-text item or an empty result shows the clipboard-empty
 * toast instead.
 */
package app.profileui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.skynet.app.R;
import android.v2board.app.ui.profile.EditProfileActivity;
import android.v2board.app.ui.profile.EditProfileContentActivity;
import android.v2board.app.ui.profileoverride.PerAppProxyActivity;
import android.widget.Toast;

import app.activity.BaseActivity;
import app.checks.Checks;
import app.collections.CollectionConversions;
import app.collections.CollectionSizes;
import app.content.ContextHelper;
import app.ranges.IndexRange;
import app.sequence.SequenceIterable;
import app.text.RangesSequence;
import app.text.TextSplitting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * kind 为 0、1 时关闭对应的编辑界面；其余情况从剪贴板按行导入应用列表。
 */
public final class ActivityFinishClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public ActivityFinishClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                ((EditProfileContentActivity) activity).finish();
                break;
            case 0:
                ((EditProfileActivity) activity).finish();
                break;
            default:
                PerAppProxyActivity pa = (PerAppProxyActivity) activity;
                Checks.checkParameterNotNull(pa, "this$0");
                Object sys = ContextHelper.getSystemService(pa, ClipboardManager.class);
                // getSystemService can return null, and checking here reports that before
                // hasPrimaryClip is called on the result.
                Checks.checkNotNull(sys);
                ClipboardManager clipboard = (ClipboardManager) sys;

                if (!clipboard.hasPrimaryClip()) {
                    Toast.makeText(pa, R.string.toast_clipboard_empty, Toast.LENGTH_SHORT).show();
                } else {
                    ClipData clip = clipboard.getPrimaryClip();
                    CharSequence rawText = null;
                    if (clip != null) {
                        ClipData.Item item0 = clip.getItemAt(0);
                        // Only the first item is read. getText yields null for an item without
                        // text, which leads to the clipboard-empty toast below.
                        if (item0 != null) rawText = item0.getText();
                    }

                    Collection<String> newItems = null;
                    if (rawText != null) {
                        String delimiter = "\n";
                        List<String> split;
                        if (delimiter.length() == 0) {
                            RangesSequence parts = TextSplitting.delimitedRanges(rawText, new String[]{delimiter}, false, 0);
                            SequenceIterable indices = new SequenceIterable(parts);
                            split = new ArrayList(CollectionSizes.sizeOrDefault(indices));
                            Iterator it = parts.iterator();
                            while (it.hasNext()) split.add(TextSplitting.substring(rawText, (IndexRange) it.next()));
                        } else {
                            split = TextSplitting.split(0, rawText, delimiter, false);
                        }
                        // Passing the lines through a set drops repeats, so the text
                        // "com.a\ncom.b\ncom.a" yields two entries.
                        newItems = CollectionConversions.toList(CollectionConversions.toMutableSet(split));
                    }

                    if (newItems == null || newItems.isEmpty()) {
                        Toast.makeText(pa, R.string.toast_clipboard_empty, Toast.LENGTH_SHORT).show();
                    } else {
                        Set<String> cur = pa.selectedPackages;
                        // Clearing first makes the import replace the current selection rather
                        // than add to it.
                        cur.clear();
                        cur.addAll(newItems);

                        // The list is redrawn after the set changes so the screen shows the
                        // imported selection.
                        pa.refreshList();

                        Toast.makeText(pa, R.string.toast_imported_from_clipboard, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
