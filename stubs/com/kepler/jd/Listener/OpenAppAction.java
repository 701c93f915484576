package com.kepler.jd.Listener;

/**
 * Stand-in for the JD Kepler SDK's OpenAppAction: progress of opening a JD page in the JD app.
 * The caller reads the numbers below.
 */
public interface OpenAppAction {

    /** Opening has started (the caller shows a wait dialog). */
    int OpenAppAction_start = 1;
    /** The JD app answered with an unusable scheme. */
    int OpenAppAction_result_ErrorScheme = 2;
    /** The JD app is not installed; the caller falls back to its own web page for the URL. */
    int OpenAppAction_result_NoJDAPP = 3;
    /** The URL cannot be opened. */
    int OpenAppAction_result_BlackUrl = 4;
    /** No network. */
    int OpenAppAction_result_NetError = -1100;

    void onStatus(int status, String url);
}
