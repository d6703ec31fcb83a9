/*
 * Binds job rows for a RecyclerView whose JobItem data is an AVObject. JobBaseAdapter holds the
 * list and calls createHolder and bindItem. createHolder wraps the row view in a JobViewHolder,
 * and bindItem copies the object's title, price, style and nums strings into its TextViews and
 * hands the image file's URL to ImageUtil.load. The Context given to the constructor is kept for
 * the click listener, which puts the object's id in the "objectId" extra.
 */
package com.ixlefen.shell.ui.jobs;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVObject;
import com.ixlefen.shell.R;
import com.ixlefen.shell.data.model.JobItem;
import com.ixlefen.shell.ui.JobdetailsActivity;
import com.ixlefen.shell.utils.ImageUtil;

import java.util.List;

/**
 * Adapter that binds JobItem rows whose data is an AVObject. Tapping a row opens
 * JobdetailsActivity for that object.
 */
public class WholeJobAdapter extends JobBaseAdapter {

    /**
     * The list goes to JobBaseAdapter, and bindItem reads it back through getItems on every bind.
     * The context is read only when a row is tapped, never during binding.
     */
    public WholeJobAdapter(List<JobItem> list,Context context) {
        super(list);
        this.context=context;
    }

    private Context context;

    @Override
    public RecyclerView.ViewHolder createHolder(int viewType, View v) {

        // viewType is ignored, so every row gets the six-view holder whatever layout it was
        // inflated from.
        return new JobViewHolder(v);
    }

    @Override
    public void bindItem(int position, RecyclerView.ViewHolder h) {
        // Every early return below leaves the recycled row showing whatever it last held. That
        // happens for a foreign holder type, a position past the list, a null item, or data that
        // is not an AVObject.
        if (h == null || !(h instanceof  JobViewHolder)){
            return;
        }

        JobViewHolder holder = (JobViewHolder) h;

        List<JobItem> list=getItems();
        if (list == null || list.size() <= position){
            return;
        }

        final JobItem item = list.get(position);

        if (item == null){
            return;
        }

        AVObject jobObject = null;

        if (item.getData() != null && item.getData() instanceof AVObject){
            jobObject = (AVObject) item.getData();
        }

        if (jobObject == null){
            return;
        }

        // The four fields are read with getString, so they are expected to be stored as strings.
        // setText shows whatever comes back.
        String title = jobObject.getString("title");
        String price = jobObject.getString("price");
        String style = jobObject.getString("style");
        String nums = jobObject.getString("nums");

        AVFile file = jobObject.getAVFile("image");

        // Passed to ImageUtil.load when the record has no "image" file.
        String imgUrl = "www";

        if (file != null){
            imgUrl = file.getUrl();
        }


        // The image request is made on every bind, so a recycled row starts a load for its new URL
        // before its texts are replaced.
        ImageUtil.load(holder.img, imgUrl);

        holder.title.setText(title);
        holder.price.setText(price);
        holder.style.setText(style);

        holder.nums.setText(nums);

        // Final copy for the anonymous listener. The listener is replaced on every bind, so a
        // recycled row opens the item now bound to it.
        final AVObject finalJobObject = jobObject;
        holder.wholeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null context the tap does nothing. No new-task flag is added, so the
                // context should be an Activity.
                if (context != null){
                    Intent intent = new Intent(context, JobdetailsActivity.class);
                    // The extra key "objectId" must match the key JobdetailsActivity reads.
                    intent.putExtra("objectId",finalJobObject.getObjectId());
                    context.startActivity(intent);
                }
            }
        });

    }

    /**
     * The item layout must hold all six ids with these exact view types, or the casts fail.
     */
    public class JobViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled once in the constructor by findViewById and reused across binds. bindItem writes
         * all of them but never reads them.
         */
        public LinearLayout wholeLayout;
        public ImageView img;
        public TextView title;
        public TextView price;
        public TextView style;
        public TextView nums;

        public JobViewHolder(View itemView) {
            super(itemView);
            wholeLayout = itemView.findViewById(R.id.whole_layout);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
            style = itemView.findViewById(R.id.style);
            nums = itemView.findViewById(R.id.nums);
        }
    }


}
