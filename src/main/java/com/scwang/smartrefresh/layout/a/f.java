package com.scwang.smartrefresh.layout.a;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 头部接口
 */

public interface f extends com.scwang.smartrefresh.layout.e.e {

    int a(h layout, boolean success);

    void a(g kernel, int headerHeight, int maxDragHeight);

    void a(h layout, int headerHeight, int extendHeight);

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
