package com.avos.avoscloud;

/**
 * Stand-in for the LeanCloud SDK's GetCallback: done runs on the main thread with the backend's
 * answer.
 */
public abstract class GetCallback<T> {
    public abstract void done(T object, AVException e);
}
