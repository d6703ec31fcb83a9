/*
 * Declares the kernel handed to headers and contents. sa, es, et and eu return a RefreshKernel, so
 * calls can be chained.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新内核
 */

public interface RefreshKernel {

    /**
     * @return 刷新布局
     */
    RefreshLayout getRefreshLayout();

    int sb();

    RefreshKernel sa();

    RefreshKernel es(int headerHeight);

    RefreshKernel et(int footerHeight);

    RefreshKernel eu(int duration);
}
