// Stand-in for zzhoujay RichText (not served by any registry): renders the caller's HTML into a TextView with android.text.Html.
package com.zzhoujay.richtext;

public class RichText {

    /** Starts rendering this HTML text (null counts as empty). */
    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source == null ? "" : source);
    }
}
