package com.kepler.jd.sdk.bean;

/**
 * Stand-in for the JD Kepler SDK's KelperTask: a handle on one open-in-JD-app request, which the
 * caller may cancel. Without the JD app the request has already been answered when the caller gets
 * the handle, so cancelling leaves nothing to stop.
 */
public class KelperTask {

    public void setCancel(boolean cancel) {
    }
}
