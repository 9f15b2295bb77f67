/*
 * Base for one-way converters from a data type V to a result type T. Subclasses supply the
 * single-item transform, and the list form applies it to each element in order.
 */
package com.quabera.plato.data.entity.mapper;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class BaseMapper<T, V> {
    public List<T> transform(List<V> dataList) {
        List<T> output = new ArrayList<T>();
        // A null list gives an empty list rather than null, so callers can loop over the result
        // directly.
        if (dataList != null) {
            for (V data : dataList) {
                output.add(transform(data));
            }
        }
        return output;
    }

    public abstract T transform(V data);

    protected int toInt(String value) {
        // Null or empty text gives 0. Other text goes to Integer.valueOf, so "12" gives 12, and
        // text that is not a number throws NumberFormatException.
        return TextUtils.isEmpty(value) ? 0 : Integer.valueOf(value);
    }

    protected Date parseDate(String date) {
        Date output = null;
        if (date != null) {
            // Returns null for null input and for text that does not match yyyy-MM-dd HH:mm:ss,
            // because the ParseException is caught and dropped.
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            try {
                output = dt.parse(date);
            } catch (ParseException e) {
            }
        }
        return output;
    }
}
