package com.scwang.smartrefresh.layout.a;

/**
 * 刷新内核
 */

public interface g {

    /**
     * @return 刷新布局
     */
    h rZ();

    int sb();

    g sa();

    g es(int headerHeight);

    g et(int footerHeight);

    g eu(int duration);
}
