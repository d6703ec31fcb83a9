package com.scwang.smartrefresh.layout.a;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新布局
 */

public interface h {

    ViewGroup getLayout();

    boolean f(int duration, float dampingRate);

    RefreshState getState();

    h aC(boolean enable);

    h eq(int totalSpinner);

    h er(int partial);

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
