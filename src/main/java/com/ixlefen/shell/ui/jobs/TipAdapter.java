/*
 * Shows tip cards with a fixed heading, and the message depends only on position: the first and
 * second cards each have their own text, and every later card shares a third. The items supply
 * only the number of cards and their view type.
 */
package com.ixlefen.shell.ui.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixlefen.shell.R;
import com.ixlefen.shell.data.model.JobItem;

import java.util.List;

/**
 * 温馨提示适配器
 */

public class TipAdapter extends JobBaseAdapter {

    public TipAdapter(List<JobItem> items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(int type, View v) {
        return new TipHolder(v);
    }

    @Override
    public void bindItem(int pos, RecyclerView.ViewHolder holder) {
        if (holder != null && holder instanceof TipHolder) {
            TipHolder tipHolder = (TipHolder) holder;
            String details;
            // Positions 0 and 1 get their own messages; any higher position falls to the last
            // branch.
            if (pos == 0) {
                details = "一大波新职位已经来袭，赶快加入吧！";
            } else if (pos == 1) {
                details = "小伙伴们选择职位来擦亮眼睛！";
            } else {
                details = "兼职小管家欢饮您！";
            }
            tipHolder.title.setText("温馨提示");
            tipHolder.details.setText(details);

        }
    }


    public class TipHolder extends RecyclerView.ViewHolder {

        /**
         * title_tv and details must exist in the layout given by each item's data type.
         */
        private TextView title, details;

        public TipHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_tv);
            details = itemView.findViewById(R.id.details);
        }
    }
}
