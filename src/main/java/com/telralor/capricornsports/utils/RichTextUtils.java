/*
 * Renders a string as rich text into a TextView through the RichText library, leaving the view
 * unchanged when the text is null or empty; the two-argument form turns autoFix off.
 */
package com.telralor.capricornsports.utils;

import android.text.TextUtils;
import android.widget.TextView;

public class RichTextUtils {
    
    public static void setRichText(TextView tv, String text) {
        setRichText(tv, text, false);
    }
    
    public static void setRichText(TextView tv, String text, boolean autofix) {
        if (TextUtils.isEmpty(text))
            return;
        com.zzhoujay.richtext.RichText.from(text).autoFix(autofix).into(tv);
    }
}
