package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's Fragment: the platform fragment, plus bM(), the name the
 * app's code uses for the hosting activity.
 */
public class Fragment extends android.app.Fragment {

    public final Activity bM() {
        return getActivity();
    }
}
