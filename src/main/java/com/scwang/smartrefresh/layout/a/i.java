package com.scwang.smartrefresh.layout.a;

import android.view.View;

/**
 * 滚动边界判断
 */

public interface i {
    boolean bU(View contentView);
    boolean bV(View contentView);
}
