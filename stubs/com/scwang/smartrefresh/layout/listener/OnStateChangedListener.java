package com.scwang.smartrefresh.layout.listener;

/**
 * Stand-in for the refresh library's state listener, which the header interface RefreshHeader
 * extends. Nothing calls its members, so it declares none.
 */
public interface OnStateChangedListener {
}
