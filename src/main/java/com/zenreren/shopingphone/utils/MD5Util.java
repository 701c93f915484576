/*
 * Hashes text with MessageDigest and writes each digest byte as two hex digits.
 */
package com.zenreren.shopingphone.utils;

import java.security.MessageDigest;

/**
 * MD5 of a string in the given charset, as 32 hex digits.
 */
public class MD5Util {

    public static String getMd5(String plainText, boolean isUpperCase, String charset) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(plainText.getBytes(charset));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff gives the byte as an int from 0 to 255, so each byte takes exactly two
                // digits; for example, -1 gives ff and 10 gives 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return isUpperCase ? sb.toString().toUpperCase() : sb.toString();
        } catch (Exception e) {
            // An unknown charset name or a null input ends up here and is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
