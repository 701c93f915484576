package com.kepler.jd.sdk.bean;

/**
 * Stand-in for the JD Kepler SDK's KelperTask: a handle on one open-in-JD-app request, which the
 * caller may cancel.
 */
public class KelperTask {

    private volatile boolean cancel;

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isCancel() {
        return cancel;
    }
}
