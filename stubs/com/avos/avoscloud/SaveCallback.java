package com.avos.avoscloud;

/**
 * Stand-in for the LeanCloud SDK's SaveCallback: done runs on the main thread with the backend's
 * answer.
 */
public abstract class SaveCallback {
    public abstract void done(AVException e);
}
