package com.avos.avoscloud;

import java.util.Collections;

/**
 * Stand-in for the LeanCloud SDK's AVUser: a row of class "_User" with a unique username and a
 * password, and the user logged in on this device.
 */
public class AVUser extends AVObject {
    /**
     * Held only in memory and reset by AVOSCloud.initialize; LeanCloud keeps the logged-in user on
     * disk so it survives a restart.
     */
    static AVUser current;

    public AVUser() {
        super("_User");
    }

    public void setUsername(String username) {
        put("username", username);
    }

    public void setPassword(String password) {
        put("password", password);
    }

    public String getUsername() {
        return getString("username");
    }

    /**
     * Fails when the name is taken; otherwise stores the user and logs it in.
     */
    public void signUpInBackground(final SignUpCallback callback) {
        AVException error = null;
        for (AVObject row : AVOSCloud.table("_User")) {
            if (AVObject.same(row.values.get("username"), getUsername())) {
                error = new AVException(202, "Username has already been taken.");
            }
        }
        if (error == null) {
            error = save();
            values.remove("password");
            current = this;
        }
        final AVException answer = error;
        AVOSCloud.deliver(new Runnable() {
            @Override
            public void run() {
                callback.done(answer);
            }
        });
    }

    public static void logInInBackground(String username, String password,
                                         final LogInCallback<AVUser> callback) {
        AVUser user = null;
        for (AVObject row : AVOSCloud.table("_User")) {
            if (AVObject.same(row.values.get("username"), username)
                    && AVObject.same(row.values.get("password"), password)) {
                user = (AVUser) row.copy(Collections.<String>emptySet());
            }
        }
        if (user != null) {
            current = user;
        }
        final AVUser answer = user;
        final AVException error = user == null
                ? new AVException(211, "Could not find user or the password is wrong.") : null;
        AVOSCloud.deliver(new Runnable() {
            @Override
            public void run() {
                callback.done(answer, error);
            }
        });
    }

    public static AVUser getCurrentUser() {
        return current;
    }

    public static void logOut() {
        current = null;
    }
}
