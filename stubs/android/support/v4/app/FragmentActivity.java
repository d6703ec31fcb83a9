package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's FragmentActivity. Nothing in the app uses it; Glide 3.7.0
 * links against it, so it has to exist.
 */
public class FragmentActivity extends Activity {
}
