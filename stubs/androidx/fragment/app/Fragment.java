package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment's Fragment, type only: blankj utilcode's ActivityUtils names it
 * (see FragmentActivity here).
 */
public class Fragment {
}
