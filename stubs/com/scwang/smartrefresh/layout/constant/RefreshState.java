package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for the refresh library's RefreshState, named by RefreshLayout. Nothing reads its values.
 */
public enum RefreshState {
}
