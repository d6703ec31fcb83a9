/*
 * Binds the home screen list, which mixes one kind of header row (a banner plus four shortcut
 * tiles) with job rows. Each item's layout id, used as the view type, decides which kind a row is.
 * For a header, the item's data is a list of AVObjects whose "image" files fill the banner. For a
 * job row, the data is one job AVObject shown with its image, title, price and style. The collect
 * and my-sign-up tiles first check for a logged-in AVUser and otherwise open LoginActivity. Every
 * click needs the context from the two-argument constructor.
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
import com.avos.avoscloud.AVUser;
import com.ixlefen.shell.R;
import com.ixlefen.shell.data.model.JobItem;
import com.ixlefen.shell.ui.JobListActivity;
import com.ixlefen.shell.ui.JobdetailsActivity;
import com.ixlefen.shell.ui.LoginActivity;
import com.ixlefen.shell.ui.MyEnrollActivity;
import com.ixlefen.shell.utils.GlideImageLoader;
import com.ixlefen.shell.utils.ImageUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends JobBaseAdapter {

    private Context context;

    public HomeAdapter(List<JobItem> items) {
        super(items);
    }

    public HomeAdapter(List<JobItem> items, Context context) {
        this(items);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(int type, View v) {
        // The type is the layout resource id; any layout other than these two produces no holder.
        if (type == R.layout.home_header_item) {
            return new HeaderHolder(v);
        } else if (type == R.layout.home_info_item) {
            return new InfoHolder(v);
        }
        return null;
    }

    @Override
    public void bindItem(int pos, RecyclerView.ViewHolder holder) {
        // Declared outside both branches but only used in the info-row branch.
        AVObject jobObject = null;
        if (holder != null && holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            Banner banner = headerHolder.banner;
            // The image loader is set and the banner restarted every time the header is bound.
            banner.setImageLoader(new GlideImageLoader());//设置图片加载器
            List<String> imagList = new ArrayList<>();
            List<JobItem> datas = getItems();
            if (datas != null && datas.size() > pos) {
                JobItem item = datas.get(pos);
                List<AVObject> array=null;
                if (item.getData() != null) {
                    // The header item's data is cast directly to a list of image objects.
                    array = (List<AVObject>) item.getData();
                }
                if (array != null) {
                    for (int i = 0; i < array.size(); i++) {
                        AVObject imgObject = array.get(i);
                        if (imgObject != null) {
                            AVFile file = imgObject.getAVFile("image");
                            // An object with no image file still adds one entry, so the banner
                            // gets one slide for each non-null object, using this fallback string
                            // as the URL.
                            String imgUrl = "www";
                            if (file != null) {
                                imgUrl = file.getUrl();
                            }
                            imagList.add(imgUrl);
                        }
                    }
                }
            }

            // start is called after setImages, so the banner uses the list built in this bind.
            banner.setImages(imagList);
            banner.start();

            headerHolder.hotJob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context != null) {
                        Intent intent = new Intent(context, JobListActivity.class);
                        // JobListActivity reads this code; the hot, near and collect tiles pass 2,
                        // 3 and 4.
                        intent.putExtra("type", 2);
                        context.startActivity(intent);
                    }
                }
            });

            headerHolder.nearJob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context != null) {
                        Intent intent = new Intent(context, JobListActivity.class);
                        intent.putExtra("type", 3);
                        context.startActivity(intent);
                    }
                }
            });

            headerHolder.collectJob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context != null) {
                        // The login check runs at click time, not bind time, so logging in later
                        // takes effect without binding again.
                        if (AVUser.getCurrentUser() != null) {
                            Intent intent = new Intent(context, JobListActivity.class);
                            intent.putExtra("type", 4);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }
                    }
                }
            });

            headerHolder.mySignUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context != null) {
                        if (AVUser.getCurrentUser() != null) {
                            Intent intent = new Intent(context, MyEnrollActivity.class);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }
                    }
                }
            });

        } else if (holder != null && holder instanceof InfoHolder) {
            InfoHolder infoHolder = (InfoHolder) holder;
            List<JobItem> datas = getItems();
            if (datas != null && datas.size() > pos) {
                JobItem item = datas.get(pos);
                if (item != null) {
                    // This unbraced if controls only the nested instanceof check. If the data is
                    // not an AVObject, jobObject stays null and the reused row keeps whatever it
                    // showed before.
                    if (item.getData() != null)

                        if (item.getData() instanceof AVObject) {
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
                        ImageUtil.loadImage(infoHolder.img, imgUrl);
                        infoHolder.title.setText(title);
                        infoHolder.price.setText(price);
                        infoHolder.style.setText(style);
                        AVObject finalJobObject = jobObject;
                        // The listener is replaced on every bind because holders are reused
                        // between rows.
                        infoHolder.infoLayout.setOnClickListener(new View.OnClickListener() {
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
     * home_header_item must contain the banner and all four tile ids.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        public Banner banner;
        public LinearLayout hotJob, nearJob, collectJob, mySignUp;

        public HeaderHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            hotJob = itemView.findViewById(R.id.hot_job);
            nearJob = itemView.findViewById(R.id.near_job);
            collectJob = itemView.findViewById(R.id.collect_job);
            mySignUp = itemView.findViewById(R.id.mysign_up);
        }
    }

    /**
     * home_info_item must contain these five ids.
     */
    public class InfoHolder extends RecyclerView.ViewHolder {
        public LinearLayout infoLayout;
        public ImageView img;
        public TextView title, price, style;

        public InfoHolder(View itemView) {
            super(itemView);
            infoLayout = itemView.findViewById(R.id.info_layout);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
            style = itemView.findViewById(R.id.style);
        }
    }

}
