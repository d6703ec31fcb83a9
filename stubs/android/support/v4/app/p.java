package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's fragment-hosting activity, under the name the app's code
 * uses: a platform Activity whose fragments go through the platform fragment manager.
 */
public class p extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
