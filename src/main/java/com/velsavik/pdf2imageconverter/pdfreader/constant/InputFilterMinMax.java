package com.velsavik.pdf2imageconverter.pdfreader.constant;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an edit only when the text it leaves is a whole number from min to max. An edit that
 * empties the field is kept too, so that the screen can put its own value in its place.
 */
public class InputFilterMinMax implements InputFilter {
    private final int min;
    private final int max;

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            int value = Integer.parseInt(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        // Puts back what the edit would replace, so the text stays as it was.
        return dest.subSequence(dstart, dend);
    }
}
