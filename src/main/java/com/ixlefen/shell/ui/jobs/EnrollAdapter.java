/*
 * Binds rows of the user's job enrollments. Each JobItem holds an enrollment AVObject, and its
 * "job_id" pointer gives the job that is shown. Clicking the row opens JobdetailsActivity with the
 * job's objectId; the cancel control asks the hosting MyEnrollActivity to cancel using the
 * enrollment's objectId. Both clicks need the context from the two-argument constructor; with the
 * one-argument constructor the clicks do nothing.
 */
package com.ixlefen.shell.ui.jobs;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avos.avoscloud.AVObject;
import com.ixlefen.shell.R;
import com.ixlefen.shell.data.model.JobItem;
import com.ixlefen.shell.ui.JobdetailsActivity;
import com.ixlefen.shell.ui.MyEnrollActivity;

import java.util.List;

/**
 * 我的职位报名
 */

public class EnrollAdapter extends JobBaseAdapter {
    /**
     * Stays null when the one-argument constructor is used.
     */
    private Context context;

    public EnrollAdapter(List<JobItem> items) {
        super(items);
    }

    public EnrollAdapter(List<JobItem> items, Context context) {
        this(items);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(int type, View v) {
        // There is only one view type, so every holder is an EnrollHolder whatever the type value.
        return new EnrollHolder(v);
    }

    @Override
    public void bindItem(int pos, RecyclerView.ViewHolder holder) {
        // If the holder is of another kind, or the position is past the end of the current list,
        // the row is left as it is.
        if (holder != null && holder instanceof EnrollHolder) {
            EnrollHolder enrollHolder = (EnrollHolder) holder;
            List<JobItem> data = getItems();
            if (data != null && data.size() > pos) {
                JobItem item = data.get(pos);
                if (item != null) {
                    AVObject enrollObject = null;
                    if (item.getData() != null) {
                        enrollObject = (AVObject) item.getData();
                    }
                    if (enrollObject != null) {
                        // Each item is an enrollment pointing to its job through "job_id". Without
                        // that job the row is cleared, and its clicks do nothing.
                        AVObject job = enrollObject.getAVObject("job_id");
                        if (job != null) {
                            String title = job.getString("title");
                            String date = job.getString("date");
                            String price = job.getString("price");
                            enrollHolder.title.setText(title);
                            enrollHolder.date.setText(date);
                            enrollHolder.price.setText(price);

                            // The listeners are set again on every bind because holders are reused
                            // between rows. Without this, a reused row would open the job of the
                            // row it showed before.
                            enrollHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (context != null) {
                                        Intent intent = new Intent(context, JobdetailsActivity.class);
                                        intent.putExtra("objectId", job.getObjectId());
                                        context.startActivity(intent);
                                    }
                                }
                            });

                            // An effectively final copy, so that the anonymous listener below can
                            // capture it.
                            AVObject finalEnrollObject = enrollObject;
                            enrollHolder.cancelSignUp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancelling only works when the context is a
                                    // MyEnrollActivity; in any other host the click is ignored.
                                    if (context != null && context instanceof MyEnrollActivity) {
                                        MyEnrollActivity myEnrollActivity = (MyEnrollActivity) context;
                                        myEnrollActivity.cancelEnrollment(finalEnrollObject.getObjectId());
                                    }
                                }
                            });
                        } else {
                            enrollHolder.title.setText("");
                            enrollHolder.date.setText("");
                            enrollHolder.price.setText("");
                            enrollHolder.itemLayout.setOnClickListener(null);
                            enrollHolder.cancelSignUp.setOnClickListener(null);
                        }

                    }
                }
            }

        }
    }


    /**
     * Looks up the row's five views once per holder; the inflated layout must contain all five
     * ids.
     */
    public class EnrollHolder extends RecyclerView.ViewHolder {

        private TextView title, date, price, cancelSignUp;
        private LinearLayout itemLayout;

        public EnrollHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            price = itemView.findViewById(R.id.price);
            itemLayout = itemView.findViewById(R.id.item_layout);
            cancelSignUp = itemView.findViewById(R.id.cancel_sign_up);
        }
    }

}
