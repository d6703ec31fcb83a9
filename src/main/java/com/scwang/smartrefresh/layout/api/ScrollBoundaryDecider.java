/*
 * Two checks, each given the content View and answering with a boolean.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * 滚动边界判断
 */

public interface ScrollBoundaryDecider {
    boolean bU(View contentView);
    boolean bV(View contentView);
}
