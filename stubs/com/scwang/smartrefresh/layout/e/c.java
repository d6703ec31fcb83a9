package com.scwang.smartrefresh.layout.e;

import com.scwang.smartrefresh.layout.a.h;

/**
 * Stand-in for the refresh library's refresh listener, under the name the app's code uses.
 */
public interface c {
    void a(h refreshLayout);
}
