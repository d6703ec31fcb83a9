package com.scwang.smartrefresh.layout.e;

/**
 * Stand-in for the refresh library's interface that the header interface a.f extends. Nothing
 * calls its members, so it declares none.
 */
public interface e {
}
