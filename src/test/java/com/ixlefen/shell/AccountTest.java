/*
 * Drives the login, registration and agreement screens with Robolectric through the Screens
 * helpers, checking toasts, whether each screen finishes, and AVUser's current user. signUp leaves
 * its new account logged in, so tests that need a logged-out start call AVUser.logOut right after
 * it.
 */
package com.ixlefen.shell;

import android.content.Intent;
import android.widget.TextView;

import com.avos.avoscloud.AVUser;
import com.ixlefen.shell.ui.LoginActivity;
import com.ixlefen.shell.ui.RegisterActivity;
import com.ixlefen.shell.ui.RegistrationAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ixlefen.shell.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Fills both fields on a fresh LoginActivity and taps login. The screen is returned so the
     * caller can check isFinishing.
     */
    private LoginActivity logIn(String name, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.username, name);
        type(login, R.id.passwd, password);
        tap(login, R.id.login);
        return login;
    }

    private RegisterActivity register(String name, String password, String again, boolean agreed) {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.username, name);
        type(register, R.id.passwd, password);
        type(register, R.id.again_passwd, again);
        // The agreement box is tapped only when agreed is true. The not-agreed case relies on the
        // box starting unchecked.
        if (agreed) {
            tap(register, R.id.checkbox);
        }
        tap(register, R.id.register);
        return register;
    }

    @Test
    public void loginSucceedsWithTheRightPasswordOnly() {
        signUp("amy");
        AVUser.logOut();

        LoginActivity wrong = logIn("amy", "guess");
        assertEquals("登录失败", toast());
        assertFalse(wrong.isFinishing());
        assertNull(AVUser.getCurrentUser());

        // signUp's account uses the password "secret", so only this attempt can succeed.
        LoginActivity right = logIn("amy", "secret");
        assertEquals("登录成功", toast());
        assertTrue(right.isFinishing());
        assertEquals("amy", AVUser.getCurrentUser().getUsername());
    }

    @Test
    public void loginChecksNameThenPasswordAndSendsNothingUntilBothAreThere() {
        signUp("amy");
        AVUser.logOut();
        // Each call opens a fresh screen. Only the first missing field is reported, and since no
        // request goes out, the current user stays null.
        logIn("", "secret");
        assertEquals("请输入用户名", toast());
        logIn("amy", "");
        assertEquals("请输入密码", toast());
        assertNull(AVUser.getCurrentUser());
    }

    @Test
    public void registerOpensFromLoginAndItsSuccessClosesLoginToo() {
        LoginActivity login = open(LoginActivity.class);
        // started returns the intent this screen launched, or null when none was launched.
        tap(login, R.id.rigth);
        Intent intent = started(login);
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());

        RegisterActivity register = register("bob", "pw1", "pw1", true);
        assertTrue(register.isFinishing());
        // Registration ends with result code 1001. Feeding that same code back to LoginActivity
        // through receiveResult must close it as well.
        assertEquals(1001, shadowOf(register).getResultCode());
        assertEquals("bob", AVUser.getCurrentUser().getUsername());
        shadowOf(login).receiveResult(intent, 1001, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void registeringATakenNameFails() {
        signUp("amy");
        AVUser.logOut();
        RegisterActivity register = register("amy", "pw1", "pw1", true);
        assertEquals("注册失败", toast());
        assertFalse(register.isFinishing());
        assertNull(AVUser.getCurrentUser());
    }

    @Test
    public void registerChecksEachFieldInOrderAndSendsNothingUntilAllPass() {
        // Checks run in this order: name, password, repeated password, match, agreement. An empty
        // repeat gets the same toast as an empty password.
        register("", "pw1", "pw1", true);
        assertEquals("请输入用户名", toast());
        register("bob", "", "pw1", true);
        assertEquals("请输入密码", toast());
        register("bob", "pw1", "", true);
        assertEquals("请输入密码", toast());
        register("bob", "pw1", "pw2", true);
        assertEquals("密码不一致，请重新输入", toast());
        register("bob", "pw1", "pw1", false);
        assertEquals("请先同意注册协议", toast());
        assertNull(AVUser.getCurrentUser());
    }

    @Test
    public void agreementOpensFromRegisterAndShowsItsText() {
        RegisterActivity register = open(RegisterActivity.class);
        tap(register, R.id.rigth);
        Intent intent = started(register);
        assertEquals(RegistrationAgreementActivity.class.getName(), intent.getComponent().getClassName());
        // The agreement screen is opened with the exact intent RegisterActivity launched, so it
        // gets whatever extras that intent carries.
        RegistrationAgreementActivity agreement = open(RegistrationAgreementActivity.class, intent);
        assertTrue(((TextView) agreement.findViewById(R.id.content)).getText().toString()
                .startsWith("《用户协议和法律协议》"));
    }
}
