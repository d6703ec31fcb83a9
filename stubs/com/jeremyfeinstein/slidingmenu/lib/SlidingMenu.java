package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the SlidingMenu library: it takes over the activity's content and keeps a menu on
 * its left. toggle() opens the menu, the screen's width less the behind offset wide, and moves
 * the content aside by as much, or closes it again. Only the left menu is made, and it doesn't
 * open by swiping: only toggle opens it, as TOUCHMODE_NONE asks.
 */
public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int SLIDING_CONTENT = 1;
    public static final int TOUCHMODE_NONE = 2;

    private final FrameLayout menu;
    private final FrameLayout above;
    private int behindOffset;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new FrameLayout(context);
        menu.setVisibility(GONE);
        addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        above = new FrameLayout(context);
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMode(int mode) {
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
    }

    /**
     * Moves the activity's content views into this layout, which takes their place.
     */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            above.addView(child);
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTouchModeAbove(int mode) {
    }

    public void setMenu(View view) {
        menu.removeAllViews();
        menu.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Opens or closes at once, with no slide animation, unlike the library's toggle, which
     * animates the move.
     */
    public void toggle() {
        if (menu.getVisibility() == VISIBLE) {
            menu.setVisibility(GONE);
            above.setTranslationX(0);
        } else {
            int width = getResources().getDisplayMetrics().widthPixels - behindOffset;
            menu.getLayoutParams().width = width;
            menu.setVisibility(VISIBLE);
            above.setTranslationX(width);
        }
    }
}
