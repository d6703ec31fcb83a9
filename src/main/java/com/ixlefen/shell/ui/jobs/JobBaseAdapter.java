/*
 * Base class for the job lists. It keeps the item list, uses each item's getDataType as the view
 * type, and inflates that value as a layout resource. Creating and binding holders is passed to
 * the subclass through createHolder and bindItem, so getDataType must return a layout id.
 */
package com.ixlefen.shell.ui.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlefen.shell.data.model.JobItem;

import java.util.List;

public abstract class JobBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept, so changing it and then calling notifyDataSetChanged updates what
     * is shown.
     */
    private List<JobItem> items;

    public JobBaseAdapter(List<JobItem> items) {
        this.items = items;
    }

    // the view type is the item's layout resource id
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout parameters are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return createHolder(viewType, itemView);
    }

    /**
     * type is the layout id that was just inflated, which lets a subclass choose a holder for each
     * layout.
     */
    public abstract RecyclerView.ViewHolder createHolder(int type, View v);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(position, holder);
    }

    public abstract void bindItem(int pos, RecyclerView.ViewHolder holder);

    public List<JobItem> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item built with R.layout.whole_item returns that id here, and
        // onCreateViewHolder then inflates whole_item.
        return items.get(position).getDataType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
