package com.kepler.jd.sdk.bean;

/**
 * Stand-in for the JD Kepler SDK's KeplerAttachParameter: extra tracking values passed along when
 * a JD page is opened. The app sets none.
 */
public class KeplerAttachParameter {
}
