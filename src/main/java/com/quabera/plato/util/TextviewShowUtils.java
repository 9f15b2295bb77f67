package com.quabera.plato.util;

import com.quabera.plato.view.widget.PlatoTitleBar;

/**
 * Measures text in display units (a wide, non-ASCII character counts 2, others 1) and fits long
 * titles into the title bar.
 */
public class TextviewShowUtils {

    /** Title width in display units, eight wide characters. */
    private static final int MAX_TITLE = 16;

    /**
     * Counts the same way as StringUtils.getLength; null gives 0.
     */
    public static int countSum(String str) {
        int sum = 0;
        if (str != null) {
            for (int i = 0; i < str.length(); i++) {
                sum += str.charAt(i) < 0x80 ? 1 : 2;
            }
        }
        return sum;
    }

    /**
     * Shows as much of the text as fits in the title bar, with "..." after it when cut.
     */
    public static void countSum(PlatoTitleBar titleBar, String str) {
        int sum = 0;
        int end = 0;
        // Takes characters while the running width stays within MAX_TITLE. For example, of nine
        // Chinese characters eight fit (16); the ninth would make 18, so eight are shown plus
        // "...".
        while (end < str.length()) {
            int width = str.charAt(end) < 0x80 ? 1 : 2;
            if (sum + width > MAX_TITLE) {
                break;
            }
            sum += width;
            end++;
        }
        // The "..." comes on top of the 16 units. str must not be null.
        titleBar.setTitle(end < str.length() ? str.substring(0, end) + "..." : str);
    }
}
