package androidx.fragment.app;

import android.app.Activity;

/**
 * Stand-in for androidx.fragment's FragmentActivity, type only: blankj utilcode's ActivityUtils
 * names it, and without it ActivityUtils.startActivity fails to load at run time (the app itself
 * uses the support library, so androidx is not on the class path).
 */
public class FragmentActivity extends Activity {
}
