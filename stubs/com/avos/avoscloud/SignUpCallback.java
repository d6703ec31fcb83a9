package com.avos.avoscloud;

/**
 * Stand-in for the LeanCloud SDK's SignUpCallback: done runs on the main thread with the backend's
 * answer.
 */
public abstract class SignUpCallback {
    public abstract void done(AVException e);
}
