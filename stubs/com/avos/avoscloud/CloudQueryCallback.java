package com.avos.avoscloud;

/**
 * Stand-in for the LeanCloud SDK's CloudQueryCallback: done runs on the main thread with the backend's
 * answer.
 */
public abstract class CloudQueryCallback<T> {
    public abstract void done(T result, AVException e);
}
