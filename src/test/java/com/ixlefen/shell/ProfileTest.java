/*
 * Robolectric tests drive the profile, evaluation and common-problem screens the way a user would,
 * through the helpers in Screens, and check the toasts, field texts and started intents that
 * result. The profile tests first call signUp, which leaves that user logged in, then fill and
 * submit the form with fill. The round-trip test logs out and back in before opening a new profile
 * screen, so what it reads cannot come from the first activity. Every call that answers through
 * the main looper is followed by idle, so its callback has run before the next assertion.
 */
package com.ixlefen.shell;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.ixlefen.shell.ui.CommonProblemActivity;
import com.ixlefen.shell.ui.EvaluateActivity;
import com.ixlefen.shell.ui.LoginActivity;
import com.ixlefen.shell.ui.PersonalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ixlefen.shell.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Opens a new PersonalActivity on every call, so the second call in the refusal test starts
     * from empty fields and not from those left by the first. The tap on right_icon comes last,
     * after all five fields are set, because that tap is what produces the toast the tests read.
     */
    private static PersonalActivity fill(String phone, String age) {
        PersonalActivity profile = open(PersonalActivity.class);
        type(profile, R.id.name, "王小明");
        type(profile, R.id.phone, phone);
        type(profile, R.id.age, age);
        type(profile, R.id.addr, "北京");
        type(profile, R.id.education, "本科");
        tap(profile, R.id.right_icon);
        return profile;
    }

    @Test
    public void profileSavedIsThereAgainAfterLoggingOutAndIn() {
        signUp("amy");
        PersonalActivity profile = fill("13800138000", "30");
        assertEquals("保存成功", toast());
        tap(profile, R.id.logout);
        assertEquals("退出登录", toast());
        assertTrue(profile.isFinishing());
        assertNull(AVUser.getCurrentUser());

        // The callback is left empty because the test only needs the user logged in again; idle on
        // the next line runs the posted answer before the screen is reopened.
        AVUser.logInInBackground("amy", "secret", new LogInCallback<AVUser>() {
            @Override
            public void done(AVUser user, AVException e) {
            }
        });
        idle();
        PersonalActivity again = open(PersonalActivity.class);
        assertEquals("王小明", text(again, R.id.name));
        assertEquals("30", text(again, R.id.age));
        assertEquals("13800138000", text(again, R.id.phone));
        assertEquals("北京", text(again, R.id.addr));
        assertEquals("本科", text(again, R.id.education));
    }

    @Test
    public void profileRefusesABadPhoneThenABadAgeAndSavesNeither() {
        signUp("amy");
        fill("123", "30");
        assertEquals("输入手机格式不正确", toast());
        fill("13800138000", "200");
        assertEquals("输入年龄不正确", toast());
        // Neither refused attempt may write to the user, so nameStr is still unset after both.
        assertNull(AVUser.getCurrentUser().getString("nameStr"));
    }

    @Test
    public void profileLoggedOutOpensLogin() {
        PersonalActivity profile = open(PersonalActivity.class);
        // With no user logged in, the screen starts LoginActivity and finishes itself during
        // setup, before any field is filled.
        assertEquals(LoginActivity.class.getName(), started(profile).getComponent().getClassName());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void evaluatingClosesWithThanks() {
        EvaluateActivity evaluate = open(EvaluateActivity.class);
        tap(evaluate, R.id.negative);
        assertEquals("评价成功", toast());
        assertTrue(evaluate.isFinishing());
    }

    @Test
    public void commonProblemsShowTheHelpText() {
        assertTrue(text(open(CommonProblemActivity.class), R.id.textView).contains("取消报名"));
    }
}
