/*
 * Holds the views of one group row and updates them for the expanded or collapsed state.
 * updateExpanded either takes the state from its argument, and then also launches ExpandStateTask
 * with that value on the default dispatcher, or reads it from the bound group. The item list and
 * URL test button are then shown or hidden, and the expand button's icon and click handler are
 * reset.
 */
package app.ui;

import android.skynet.app.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge2.ClickDispatcher;

import async.BaseJob;
import async.EagerJob;
import async.LazyJob;

import checks.NullChecks;

import databinding.GroupItemBinding;

import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import runtime.RuntimeHelpers;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final GroupItemBinding binding;
    /**
     * This must be set before updateExpanded is called with null; otherwise that call throws an
     * uninitialized-property error.
     */
    public GroupItem group;

    public static final int VIEW_TYPE_GROUP;
    public List children;

    public GroupDetail detail;

    public GroupViewHolder(GroupItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }

    /**
     * A null argument means the views are redrawn from the group's stored flag, without launching
     * any task.
     */
    public final void updateExpanded(Boolean expanded) {
        EmptyCoroutineContext context = null;
        boolean isExpanded;
        if (expanded != null) {
            isExpanded = expanded;
        } else {
            GroupItem current = this.group;
            if (current == null) {
                NullChecks.throwUninitialized("group");
                throw null;
            }
            isExpanded = current.expanded;
        }
        // The task receives the passed value, but the views below are updated at once and do not
        // wait for it.
        if (expanded != null) {
            ExpandStateTask task = new ExpandStateTask(this, expanded, null);
            EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
            // inlined coroutine launch with its default arguments
            if ((3 & 1) != 0) {
                context = emptyCoroutineContext;
            }
            int start;
            if ((3 & 2) != 0) {
                start = 1;
            } else {
                start = 0;
            }
            CoroutineContext newContext = RuntimeHelpers.newContext(emptyCoroutineContext, context, true);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            if (newContext != dispatcher && newContext.get(ContinuationInterceptor.Key) == null) {
                newContext = newContext.plus(dispatcher);
            }
            BaseJob job;
            if (start == 2) {
                job = new LazyJob(newContext, task);
            } else {
                job = new EagerJob(newContext, true, true);
            }
            job.begin(start, job, task);
        }
        // The views below all follow the resolved isExpanded. The expand button's icon is swapped,
        // and a new ClickDispatcher with kind 2 replaces its listener on every call.
        GroupItemBinding binding = this.binding;
        View itemList = (RecyclerView) binding.itemList;
        NullChecks.checkExpression(itemList, "itemList");
        // 0 and 8 are View.VISIBLE and View.GONE, so a collapsed row gives its item list no space.
        itemList.setVisibility(isExpanded ? 0 : 8);
        View urlTestButton = (ImageButton) binding.urlTestButton;
        NullChecks.checkExpression(urlTestButton, "urlTestButton");
        urlTestButton.setVisibility(isExpanded ? 0 : 8);
        ((ImageButton) binding.expandButton).setImageResource(isExpanded ? R.drawable.ic_expand_less_24 : R.drawable.ic_expand_more_24);
        ((ImageButton) binding.expandButton).setOnClickListener(new ClickDispatcher(this, 2));
    }

    static {
        VIEW_TYPE_GROUP = 0;
    }
}
