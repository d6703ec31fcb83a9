/*
 * Declares the refresh layout as its parts see it: the backing ViewGroup, the current
 * RefreshState, nine argument-free boolean queries, and aC, eq and er, which return the layout so
 * calls can be chained.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新布局
 */

public interface RefreshLayout {

    ViewGroup getLayout();

    boolean f(int duration, float dampingRate);

    RefreshState getState();

    RefreshLayout aC(boolean enable);

    RefreshLayout eq(int totalSpinner);

    RefreshLayout er(int partial);

    boolean rP();

    boolean rQ();

    boolean rX();

    boolean rS();

    boolean rU();

    boolean rV();

    boolean rT();

    boolean rY();

    boolean rW();
}
