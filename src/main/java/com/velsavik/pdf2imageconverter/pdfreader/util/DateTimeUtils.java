package com.velsavik.pdf2imageconverter.pdfreader.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    /**
     * Formats epoch milliseconds in local time, for example "yyyy-MM-dd" gives "2026-12-17".
     */
    public static String convertLongToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
