/*
 * Declares a header view for the refresh layout. As an OnStateChangedListener it also receives
 * state changes. Besides its View, SpinnerStyle and theme colors, it is given the RefreshLayout or
 * RefreshKernel with height values through overloads of a.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

/**
 * 头部接口
 */

public interface RefreshHeader extends OnStateChangedListener {

    int a(RefreshLayout layout, boolean success);

    void a(RefreshKernel kernel, int headerHeight, int maxDragHeight);

    void a(RefreshLayout layout, int headerHeight, int extendHeight);

    void b(float percent, int offset, int headerHeight);

    SpinnerStyle getSpinnerStyle();

    /**
     * 更新主题颜色
     * @param primaryColors 主题颜色
     */
    void setPrimaryColors(int ... primaryColors);

    View getView();

    boolean sg();
}
