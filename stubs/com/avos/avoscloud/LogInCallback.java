package com.avos.avoscloud;

/**
 * Stand-in for the LeanCloud SDK's LogInCallback: done runs on the main thread with the backend's
 * answer.
 */
public abstract class LogInCallback<T> {
    public abstract void done(T user, AVException e);
}
