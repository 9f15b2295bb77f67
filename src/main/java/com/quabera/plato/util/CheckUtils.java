package com.quabera.plato.util;

import java.util.regex.Pattern;

/**
 * Checks of user input.
 */
public class CheckUtils {

    /**
     * A mainland China mobile number: 11 digits starting with 1 and a digit from 3 to 9.
     */
    private static final Pattern PHONE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");

    private CheckUtils() {
    }

    public static boolean checkPhoneNumber(String phoneNumber) {
        // Spaces around the number are trimmed before matching; null gives false.
        return phoneNumber != null && PHONE_NUMBER.matcher(phoneNumber.trim()).matches();
    }
}
