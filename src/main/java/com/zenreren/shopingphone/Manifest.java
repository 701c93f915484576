package com.zenreren.shopingphone;

/**
 * Wrapper class for AndroidManifest.xml resources.
 */
public final class Manifest {

  public static final class permission {
    /**
     * Must match the permission name declared in AndroidManifest.xml. Its prefix differs from this
     * class's package.
     */
    public static final String JPUSH_MESSAGE = "com.fanxiansheng.org.permission.JPUSH_MESSAGE";
  }
}
