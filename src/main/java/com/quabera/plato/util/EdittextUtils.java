/*
 * Checks an EditText's length, counting ASCII characters as 1 and all others as 2. It returns true
 * only for a length from 1 to n, and otherwise shows a toast naming the field (text).
 */
package com.quabera.plato.util;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

public class EdittextUtils {
    public static boolean limit(Context c, EditText editText, int n,
                                String text) {
        boolean result = false;
        int length = 0;
        String string = editText.getText().toString();
        for (int i = 0; i < string.length(); i++) {
            int tmp = string.charAt(i);
            // Example: "ab中" counts 1+1+2 = 4; chars 0 and 127 also count 2.
            if (tmp > 0 && tmp < 127) {
                length += 1;
            } else {
                length += 2;
            }
        }
        if (length > 0 && length <= n) {
            result = true;
        } else if (length == 0) {
            Toast.makeText(c, text + "不能为空", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(c, text + "最多输入" + n + "个字符(一个汉字占2个字符)",
                    Toast.LENGTH_SHORT).show();
        }
        return result;
    }
}
