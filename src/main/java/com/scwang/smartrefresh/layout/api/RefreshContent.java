/*
 * Declares the content side of the refresh layout: View-like sizing and layout calls, the backing
 * View, and entry points that take a RefreshKernel, a ScrollBoundaryDecider, a MotionEvent, or
 * translation and duration values.
 */
package com.scwang.smartrefresh.layout.api;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 内容视图
 */

public interface RefreshContent {

    void aD(boolean disable);

    ViewGroup.LayoutParams getLayoutParams();

    int getMeasuredHeight();

    int getMeasuredWidth();

    View getView();

    void ev(int duration);

    /**
     * Three methods share the name a and differ only in their parameters, so an implementation
     * must keep each overload's exact signature.
     */
    void a(ScrollBoundaryDecider scrollHandler);

    void sf();

    void aK(int translationY,int duration);

    /**
     * layout, measure, getLayoutParams and the measured sizes match View's public methods, so a
     * View subclass implementing this gets them directly.
     */
    void layout(int left, int top, int right, int bottom);

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    ValueAnimator.AnimatorUpdateListener a(RefreshKernel kernel, int headerHeight, int footerHeight, int extendHeight);

    void a(RefreshKernel kernel, View fixedHeaderView, View fixedFooterView);

    View se();

    boolean sc();

    boolean sd();

    void n(MotionEvent e);
}
