package com.avos.avoscloud;

import java.util.List;

/**
 * Stand-in for the LeanCloud SDK's FindCallback: done runs on the main thread with the backend's
 * answer.
 */
public abstract class FindCallback<T> {
    public abstract void done(List<T> list, AVException e);
}
