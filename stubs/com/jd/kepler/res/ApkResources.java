package com.jd.kepler.res;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the JD Kepler SDK's ApkResources: the SDK's own message strings by name.
 */
public class ApkResources {

    private static final ApkResources INSTANCE = new ApkResources();

    private final Map<String, String> strings = new HashMap<>();

    private ApkResources() {
        strings.put("kepler_check_net", "网络异常，请检查网络设置");
    }

    public static ApkResources getSingleton() {
        return INSTANCE;
    }

    /** The message of that name, or the name itself when there is none. */
    public String getString(String name) {
        String value = strings.get(name);
        return value != null ? value : name;
    }
}
