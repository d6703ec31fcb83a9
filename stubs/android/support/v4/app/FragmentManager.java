package android.support.v4.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's FragmentManager: a wrapper around the activity's platform
 * fragment manager, with what the pager adapter x needs.
 */
public class FragmentManager {
    private final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    Fragment findFragmentByTag(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }

    FragmentTransaction beginTransaction() {
        return manager.beginTransaction();
    }
}
