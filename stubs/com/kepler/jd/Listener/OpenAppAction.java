package com.kepler.jd.Listener;

/**
 * Stand-in for the JD Kepler SDK's OpenAppAction: progress of opening a JD page in the JD app.
 */
public interface OpenAppAction {

    /** The JD app is not installed; the caller falls back to its own web page for the URL. */
    int OpenAppAction_result_NoJDAPP = 3;

    void onStatus(int status, String url);
}
