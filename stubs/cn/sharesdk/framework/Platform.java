package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's Platform: the share target reported to a PlatformActionListener. Here
 * the only target is Android's own share sheet.
 */
public class Platform {

    /** The action code reported for a share. */
    public static final int ACTION_SHARE = 9;
}
