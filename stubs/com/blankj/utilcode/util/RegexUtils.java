/*
 * Matches whole input against fixed mobile or email patterns; null or empty fails.
 */
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

/** Stand-in for AndroidUtilCode's RegexUtils (see ActivityUtils): only the checks the app calls. */
public final class RegexUtils {

    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(REGEX_EMAIL, input);
    }
}
