package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for the refresh library's SmartRefreshLayout: it wraps a list; autoRefresh() or a
 * downward drag on the list while it is at its top starts a refresh, which calls the listener,
 * and finishRefresh() ends it.
 */
public class SmartRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void autoRefresh() {
        refreshing = true;
        if (listener != null) {
            // The listeners read nothing from the layout they are handed, and this stand-in is no
            // RefreshLayout, so it hands null.
            listener.onRefresh(null);
        }
    }

    public void finishRefresh() {
        // This only clears the flag, unlike the library, whose finishRefresh also animates its
        // header closed. This stub draws no header at all.
        refreshing = false;
    }

    /**
     * Sees every touch on the list, so a drag that the list itself doesn't take still counts.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && event.getY() - downY > touchSlop
                && getChildCount() > 0 && !getChildAt(0).canScrollVertically(-1)) {
            // One drag starts one refresh.
            downY = Float.MAX_VALUE;
            autoRefresh();
        }
        super.dispatchTouchEvent(event);
        return true;
    }
}
