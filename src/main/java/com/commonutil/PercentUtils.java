/*
 * Splits two values into percentage shares of their sum, for example for two-sided comparison
 * bars; the string version parses each value first.
 */
package com.commonutil;

/**
 * 两个数值各占总和的百分比（0-100）
 */
public class PercentUtils {

    /**
     * @return {first%, second%}；两者都为0时各占50
     */
    public static float[] toPercents(float first, float second) {
        float sum = first + second;
        // Guards the division; with both values at 0 each side gets half.
        if (sum == 0) {
            return new float[]{50f, 50f};
        }
        // For example, 3 and 1 give a sum of 4, so the result is {75, 25}.
        return new float[]{first / sum * 100, second / sum * 100};
    }

    public static float[] toPercents(String first, String second) {
        return toPercents(parse(first), parse(second));
    }

    private static float parse(String value) {
        try {
            // null, blank, or non-numeric text all fall to 0, because NullPointerException and
            // NumberFormatException are both RuntimeExceptions.
            return Float.parseFloat(value.trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }
}
