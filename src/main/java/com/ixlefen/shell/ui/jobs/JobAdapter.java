/*
 * Binds a list with a single row type, where each JobItem's data is a job AVObject. The job's
 * image, title, price and style fill the row, and clicking the row opens JobdetailsActivity with
 * the job's objectId. The click only works if a context was passed to the two-argument
 * constructor.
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
 * 岗位
 */

public class JobAdapter extends JobBaseAdapter {
    private Context context;

    public JobAdapter(List<JobItem> items) {
        super(items);
    }

    public JobAdapter(List<JobItem> items, Context context) {
        this(items);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(int type, View v) {
        // There is only one row type, so every holder is a JobHolder.
        return new JobHolder(v);
    }

    @Override
    public void bindItem(int pos, RecyclerView.ViewHolder holder) {
        if (holder != null && holder instanceof JobHolder) {
            JobHolder jobHolder = (JobHolder) holder;
            List<JobItem> datas = getItems();
            // A position past the end of the list, or an item that is null or not an AVObject,
            // leaves the reused row showing whatever it held before.
            if (datas != null && datas.size() > pos) {
                JobItem item = datas.get(pos);
                if (item != null) {
                    AVObject jobObject = null;
                    if (item.getData() != null && item.getData() instanceof AVObject) {
                        jobObject = (AVObject) item.getData();
                    }
                    if (jobObject != null) {
                        String title = jobObject.getString("title");
                        String price = jobObject.getString("price");
                        String style = jobObject.getString("style");
                        AVFile file = jobObject.getAVFile("image");
                        // When the job has no image file, this fallback string is passed to
                        // ImageUtil as the URL.
                        String imgUrl = "www";
                        if (file != null) {
                            imgUrl = file.getUrl();
                        }
                        ImageUtil.loadImage(jobHolder.img, imgUrl);
                        jobHolder.title.setText(title);
                        jobHolder.price.setText(price);
                        jobHolder.style.setText(style);
                        // An effectively final copy, so that the anonymous listener can capture
                        // it.
                        AVObject finalJobObject = jobObject;
                        // The listener is replaced on every bind, so a reused row opens the job it
                        // currently shows.
                        jobHolder.infoLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (context != null) {
                                    Intent intent = new Intent(context, JobdetailsActivity.class);
                                    intent.putExtra("objectId", finalJobObject.getObjectId());
                                    context.startActivity(intent);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Looks up the row's five views once per holder.
     */
    public class JobHolder extends RecyclerView.ViewHolder {

        public LinearLayout infoLayout;
        public ImageView img;
        public TextView title, price, style;

        public JobHolder(View itemView) {
            super(itemView);
            infoLayout = itemView.findViewById(R.id.info_layout);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
            style = itemView.findViewById(R.id.style);
        }
    }
}
