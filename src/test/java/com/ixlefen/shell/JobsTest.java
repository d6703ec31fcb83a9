/*
 * Covers the job screens end to end: JobListActivity for each list type, JobdetailsActivity's
 * save, unsave and sign-up flows, MyEnrollActivity's list of sign-ups, EnrollAdapter's binding of
 * a sign-up without its job, and LoadingDialog. Jobs are found through the "objectId" extra. Saved
 * jobs and sign-ups belong to the user that signUp creates.
 */
package com.ixlefen.shell;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avos.avoscloud.AVObject;
import com.ixlefen.shell.data.model.JobItem;
import com.ixlefen.shell.ui.JobListActivity;
import com.ixlefen.shell.ui.JobdetailsActivity;
import com.ixlefen.shell.ui.LoginActivity;
import com.ixlefen.shell.ui.MyEnrollActivity;
import com.ixlefen.shell.ui.dialog.LoadingDialog;
import com.ixlefen.shell.ui.jobs.EnrollAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static com.ixlefen.shell.Screens.*;
import static org.junit.Assert.*;

/**
 * The tall h1500dp screen lets each RecyclerView lay out every row, so getChildCount and texts see
 * the whole list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class JobsTest {

    /**
     * Builds the same "objectId" extra that WholeJobAdapter puts on its tap intent.
     */
    private static Intent details(String objectId) {
        return new Intent(RuntimeEnvironment.getApplication(), JobdetailsActivity.class)
                .putExtra("objectId", objectId);
    }

    /**
     * type selects the list: 2 is hot, 3 nearby and 4 saved. Any other value, such as 9, shows no
     * title and no rows.
     */
    private static JobListActivity list(int type) {
        return open(JobListActivity.class, new Intent().putExtra("type", type));
    }

    private static ViewGroup rows(Activity screen, int list) {
        return (ViewGroup) screen.findViewById(list);
    }

    @Test
    public void hotAndNearbyListsShowJobsOfTheirType() {
        JobListActivity hot = list(2);
        assertEquals(Arrays.asList("热门职位"), texts(hot, R.id.title));
        // Each row adds three texts, title and price first, and the rows keep their list order.
        assertEquals(Arrays.asList("家教老师", "80元/小时", "课结", "外卖配送员", "6元/单", "日结"),
                texts(hot, R.id.job_recycle));
        JobListActivity near = list(3);
        assertEquals(Arrays.asList("附近职位"), texts(near, R.id.title));
        assertEquals(2, rows(near, R.id.job_recycle).getChildCount());
    }

    @Test
    public void savedListShowsTheUsersSavedJobsAndDropsOnesUnsavedMeanwhile() {
        signUp("amy");
        JobdetailsActivity job = open(JobdetailsActivity.class, details("job202"));
        tap(job, R.id.right_icon);
        // Built with a kept controller instead of open, so the same screen can be paused and
        // resumed after the job is unsaved.
        ActivityController<JobListActivity> saved =
                Robolectric.buildActivity(JobListActivity.class, new Intent().putExtra("type", 4)).setup();
        idle();
        assertEquals(Arrays.asList("收藏职位"), texts(saved.get(), R.id.title));
        assertEquals("外卖配送员", texts(saved.get(), R.id.job_recycle).get(0));

        // The job is saved now, so this second tap asks for confirmation instead of saving again.
        tap(job, R.id.right_icon);
        answerDialog("确认");
        // Pausing and resuming must reload the list, since the unsave happened on another screen.
        saved.pause().resume();
        idle();
        assertEquals(0, rows(saved.get(), R.id.job_recycle).getChildCount());
    }

    @Test
    public void listOfAnUnknownTypeOrOfSavedJobsLoggedOutStaysEmpty() {
        // Type 9 matches no known list type. Logged out, type 4 has no user whose saved jobs it
        // could show.
        JobListActivity unknown = list(9);
        assertEquals(Collections.emptyList(), texts(unknown, R.id.title));
        assertEquals(0, rows(unknown, R.id.job_recycle).getChildCount());
        assertEquals(0, rows(list(4), R.id.job_recycle).getChildCount());
    }

    @Test
    public void detailsShowTheJobAndItsSaveUnsaveAndSignUpStick() {
        signUp("amy");
        JobdetailsActivity job = open(JobdetailsActivity.class, details("job101"));
        // Reads every text in the view that holds the title, in layout order.
        assertEquals(Arrays.asList("超市理货员", "18元/小时", "5人", "周末全天", "朝阳区建国路88号",
                "整理货架、补货，需站立工作。"), texts((ViewGroup) job.findViewById(R.id.title_job).getParent()));
        assertEquals("报名", text(job, R.id.sign_up_text));

        tap(job, R.id.right_icon);
        // answerDialog returns the dialog's texts joined by "|" and taps the named button. The
        // first tap saves, and the second asks before unsaving.
        assertEquals("收藏成功|知道了", answerDialog("知道了"));
        tap(job, R.id.right_icon);
        assertEquals("是否取消收藏|取消|确认", answerDialog("确认"));
        assertEquals("取消成功", toast());

        tap(job, R.id.sign_up);
        assertEquals("报名成功|知道了", answerDialog("知道了"));
        assertEquals("已报名", text(job, R.id.sign_up_text));
        assertFalse(job.findViewById(R.id.sign_up).isEnabled());

        // The job was unsaved above, so this tap saves it again. A newly opened screen must still
        // show the stored sign-up, and its save icon then asks about unsaving.
        tap(job, R.id.right_icon);
        JobdetailsActivity again = open(JobdetailsActivity.class, details("job101"));
        assertEquals("已报名", text(again, R.id.sign_up_text));
        assertFalse(again.findViewById(R.id.sign_up).isEnabled());
        tap(again, R.id.right_icon);
        assertEquals("是否取消收藏|取消|确认", answerDialog("取消"));
    }

    @Test
    public void detailsOfAnUnknownJobSayNoInformationAndSavingLoggedOutAsksToLogIn() {
        open(JobdetailsActivity.class, details("nope"));
        assertEquals("没有相关信息", toast());
        JobdetailsActivity job = open(JobdetailsActivity.class, details("job101"));
        // Saving while logged out starts LoginActivity.
        tap(job, R.id.right_icon);
        assertEquals(LoginActivity.class.getName(), started(job).getComponent().getClassName());
    }

    @Test
    public void mySignUpsListNewestFirstOpenTheirJobAndCancelAfterAsking() {
        signUp("amy");
        // job301 is signed up last, so its row must come first.
        tap(open(JobdetailsActivity.class, details("job101")), R.id.sign_up);
        tap(open(JobdetailsActivity.class, details("job301")), R.id.sign_up);
        MyEnrollActivity mine = open(MyEnrollActivity.class);
        ViewGroup rows = rows(mine, R.id.myenroll_recycle);
        // Each row gives four texts, with the title first and the cancel button's label last.
        assertEquals(Arrays.asList("传单派发", "本周日", "100元/天", "取消报名",
                "超市理货员", "周末全天", "18元/小时", "取消报名"), texts(rows));

        tap(rows.getChildAt(0));
        assertEquals("job301", started(mine).getStringExtra("objectId"));
        tap(rows.getChildAt(0).findViewById(R.id.cancel_sign_up));
        assertEquals("是否取消报名|取消|确认", answerDialog("确认"));
        assertEquals("取消成功", toast());
        assertEquals(Arrays.asList("超市理货员", "周末全天", "18元/小时", "取消报名"), texts(rows));
    }

    @Test
    public void aSignUpWithoutItsJobKeepsNothingOfTheRowBoundBeforeIntoItsHolder() {
        // Binds a row whose job_id points to a job, then rebinds the same holder to a sign-up that
        // has no job_id. The holder must be cleared and made inert, so neither a row tap nor the
        // cancel button starts a screen or opens a dialog.
        MyEnrollActivity mine = open(MyEnrollActivity.class);
        AVObject job = AVObject.createWithoutData("job", "job101");
        job.put("title", "超市理货员");
        AVObject signedUp = AVObject.createWithoutData("jobaction", "a1");
        signedUp.put("job_id", job);
        EnrollAdapter adapter = new EnrollAdapter(Arrays.<JobItem>asList(
                new JobItem<>(signedUp, R.layout.myenroll_item),
                new JobItem<>(AVObject.createWithoutData("jobaction", "a2"), R.layout.myenroll_item)), mine);
        // The layout id is passed as viewType, the same value each JobItem carries.
        RecyclerView.ViewHolder holder =
                adapter.onCreateViewHolder(rows(mine, R.id.myenroll_recycle), R.layout.myenroll_item);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        // Dialogs already shown are counted first, so only a new one would change the total.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(holder.itemView);
        tap(holder.itemView.findViewById(R.id.cancel_sign_up));
        assertNull(started(mine));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aLoadingDialogGivenItsThemeShows() {
        // Passes the Comm_CustomDialog style explicitly. The test only checks that show succeeds.
        LoadingDialog loading = new LoadingDialog(open(MyEnrollActivity.class), R.style.Comm_CustomDialog);
        loading.show();
        assertTrue(loading.isShowing());
    }
}
