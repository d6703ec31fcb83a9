package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for the refresh library's SpinnerStyle, named by RefreshHeader. Nothing reads its values.
 */
public enum SpinnerStyle {
}
