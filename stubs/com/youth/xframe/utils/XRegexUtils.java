package com.youth.xframe.utils;

/**
 * Stand-in for com.youth.xframe's XRegexUtils: masking of account numbers for display.
 */
public class XRegexUtils {

    private XRegexUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Masks the middle four of each run of eleven digits: "13812345678" gives "138****5678".
     * Text without such a run comes back unchanged (an e-mail account stays as it is).
     */
    public static String phoneNoHide(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * Masks a card number of eighteen digits or more: its first fifteen digits become
     * "**** **** **** **** " and the rest stays, e.g. "622202123456789012" gives
     * "**** **** **** **** 012". Shorter numbers come back unchanged.
     */
    public static String cardIdHide(String cardId) {
        return cardId.replaceAll("\\d{15}(\\d{3})", "**** **** **** **** $1");
    }
}
