/*
 * Exercises MainActivity through Robolectric: its three tabs, the home list and pull-to-refresh,
 * the shortcuts and side menu, cache clearing and sharing, searching on the whole tab, and the
 * message tab's chat screen. A fresh MainActivity is opened before each test, and tests that log
 * in or write files reopen it so it is created with that state.
 */
package com.ixlefen.shell;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.SaveCallback;
import com.ixlefen.shell.ui.JobListActivity;
import com.ixlefen.shell.ui.LoginActivity;
import com.ixlefen.shell.ui.MainActivity;
import com.ixlefen.shell.ui.MyEnrollActivity;
import com.maxi.chatdemo.ui.RecyclerViewChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import static com.ixlefen.shell.Screens.*;
import static org.junit.Assert.*;

/**
 * The tall screen makes each list lay out all of its rows, so child counts equal list sizes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void openMain() {
        main = open(MainActivity.class);
    }

    /**
     * The tab buttons sit in the first child of tab_menu, one per tab, in order.
     */
    private ViewGroup tabs() {
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_menu)).getChildAt(0);
    }

    @Test
    public void startShowsThreeTabsWithHomeSelected() {
        assertEquals(Arrays.asList("首页", "全部", "消息"), texts(tabs()));
        assertTrue(tabs().getChildAt(0).isSelected());
        assertFalse(tabs().getChildAt(1).isSelected());
        // isShown also needs every ancestor to be visible, so it tells which page is actually on
        // screen.
        assertTrue(main.findViewById(R.id.home_recycle).isShown());
    }

    @Test
    public void aTabShowsItsPageOnly() {
        tap(tabs().getChildAt(1));
        assertTrue(main.findViewById(R.id.whole_recycle).isShown());
        assertFalse(main.findViewById(R.id.home_recycle).isShown());
        assertTrue(tabs().getChildAt(1).isSelected());
        assertFalse(tabs().getChildAt(0).isSelected());

        tap(tabs().getChildAt(2));
        assertTrue(main.findViewById(R.id.message_recycle).isShown());
        assertFalse(main.findViewById(R.id.whole_recycle).isShown());

        tap(tabs().getChildAt(0));
        assertTrue(main.findViewById(R.id.home_recycle).isShown());
        assertFalse(main.findViewById(R.id.message_recycle).isShown());
    }

    @Test
    public void homeListsTheBannerRowThenTypeOneJobsAndRefreshesOnPull() {
        ViewGroup rows = (ViewGroup) main.findViewById(R.id.home_recycle);
        // The banner row comes first, then three jobs of type 1. The job 家教老师 from the hot list
        // must not appear here.
        assertEquals(4, rows.getChildCount());
        assertEquals(2, ((ViewGroup) rows.getChildAt(0).findViewById(R.id.banner)).getChildCount());
        assertEquals(Arrays.asList("超市理货员", "20元/小时", "展会礼仪"), Arrays.asList(
                texts(rows.getChildAt(1)).get(0), texts(rows.getChildAt(2)).get(1), texts(rows.getChildAt(3)).get(0)));
        assertFalse(texts(rows).contains("家教老师"));

        // A job saved with type "1" and this app's package as bid should join the home list, but
        // only after a refresh.
        AVObject job = new AVObject("job");
        job.put("title", "新到职位");
        job.put("type", "1");
        job.put("bid", "com.ixlefen.shell");
        job.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
            }
        });
        idle();
        ViewGroup refresh = (ViewGroup) main.findViewById(R.id.car_Refresh);
        // A down at y 100, a move to y 400 and an up make a 300-pixel downward drag, which the
        // test expects to start a refresh. idle then lets the reload finish.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 400, 0));
        idle();
        assertTrue(texts(rows).contains("新到职位"));
    }

    @Test
    public void shortcutsOpenTheirListsAndAskLoggedOutUsersToLogIn() {
        tap(main, R.id.hot_job);
        // The hot and nearby shortcuts pass types 2 and 3, the same values JobListActivity is
        // opened with in JobsTest.
        assertEquals(2, started(main).getIntExtra("type", 0));
        tap(main, R.id.near_job);
        assertEquals(3, started(main).getIntExtra("type", 0));
        // Saved jobs and sign-ups need a user, so both go to LoginActivity until signUp logs one
        // in.
        tap(main, R.id.collect_job);
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        tap(main, R.id.mysign_up);
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());

        signUp("amy");
        tap(main, R.id.collect_job);
        Intent saved = started(main);
        assertEquals(JobListActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals(4, saved.getIntExtra("type", 0));
        tap(main, R.id.mysign_up);
        assertEquals(MyEnrollActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void leftIconOpensLoginWhenLoggedOutAndTogglesTheMenuWhenLoggedIn() {
        tap(main, R.id.left_icon);
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        assertFalse(main.findViewById(R.id.username_tv).isShown());

        signUp("amy");
        // Reopened so the screen is created with a user logged in.
        main = open(MainActivity.class);
        tap(main, R.id.left_icon);
        assertTrue(main.findViewById(R.id.username_tv).isShown());
        assertEquals(Arrays.asList("amy"), texts(main, R.id.username_tv));
        tap(main, R.id.left_icon);
        assertFalse(main.findViewById(R.id.username_tv).isShown());
        // The second tap only closes the menu and starts nothing.
        assertNull(started(main));
    }

    @Test
    public void menuSharesAPlainTextAndClearsTheCache() throws Exception {
        // A 3 MiB file (3 × 1048576 bytes) makes the label read 3.00M under the formatSize rules
        // pinned in CacheUtilsTest. MainActivity is reopened so it measures the cache with the
        // file present.
        File cached = new File(main.getCacheDir(), "pages.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        main = open(MainActivity.class);
        TextView clear = (TextView) main.findViewById(R.id.clear_tv);
        assertEquals("清理缓存(3.00M)", clear.getText().toString());
        tap(main, R.id.clear_layout);
        assertEquals("清理缓存(0.00M)", clear.getText().toString());
        assertEquals("清理缓存成功", toast());
        assertFalse(cached.exists());

        tap(main, R.id.friends_layout);
        Intent share = started(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("一起来兼职吧"));
    }

    @Test
    public void wholeTabSearchesByTitleAndListsAllAgain() {
        tap(tabs().getChildAt(1));
        ViewGroup rows = (ViewGroup) main.findViewById(R.id.whole_recycle);
        // There are seven jobs in all. Searching "店" keeps only the one title containing it, a row
        // of four texts.
        assertEquals(7, rows.getChildCount());
        type(main, R.id.edit, "店");
        tap(main, R.id.search);
        assertEquals(Arrays.asList("咖啡店服务员", "20元/小时", "周结", "2人"), texts(rows));

        // An empty query only shows a toast, and the previous single result stays in place.
        type(main, R.id.edit, "");
        tap(main, R.id.search);
        assertEquals("搜索内容不能为空", toast());
        assertEquals(1, rows.getChildCount());

        type(main, R.id.edit, "店");
        // all clears the query box and lists every job again.
        tap(main, R.id.all);
        assertEquals("", ((TextView) main.findViewById(R.id.edit)).getText().toString());
        assertEquals(7, rows.getChildCount());
    }

    @Test
    public void leavingWhileTheWholeTabSearchesEndsTheSearchQuietly() {
        // A kept controller lets the screen be destroyed while the search is still pending. The
        // test passes if the late result causes no crash.
        ActivityController<MainActivity> leaving = Robolectric.buildActivity(MainActivity.class).setup();
        main = leaving.get();
        tap(tabs().getChildAt(1));
        type(main, R.id.edit, "无此职位");
        main.findViewById(R.id.search).performClick();
        leaving.pause().stop().destroy();
        idle();
        assertTrue(main.isDestroyed());
    }

    @Test
    public void messageTabShowsTipsAndItsChatKeepsWhatIsSent() {
        tap(tabs().getChildAt(2));
        // The message list holds three tips with the same heading.
        assertEquals(3, Collections.frequency(texts(main, R.id.message_recycle), "温馨提示"));
        tap(main, R.id.contact_customer);
        Intent chat = started(main);
        assertEquals(RecyclerViewChatActivity.class.getName(), chat.getComponent().getClassName());

        RecyclerViewChatActivity screen = open(RecyclerViewChatActivity.class, chat);
        // Walks the chat layout by position. The second child of content's first child is the
        // input bar, whose child 0 is the text field and child 1 the send button.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // The empty message between the two must not be kept.
        for (String message : new String[]{"你好", "", "在吗"}) {
            ((TextView) bar.getChildAt(0)).setText(message);
            tap(bar.getChildAt(1));
        }
        // A new chat screen opened from the same intent still shows both messages, so they outlive
        // the activity. The last text comes from the send button.
        assertEquals(Arrays.asList("你好", "在吗", "发送"), texts(open(RecyclerViewChatActivity.class, chat), android.R.id.content));
    }
}
