// Stand-in for zzhoujay RichText (not served by any registry): the settings chain that ends with into(TextView).
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

public class RichTextConfig {

    public static class RichTextConfigBuild {

        private final String source;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        /** Fitting images to the view's width: Html shows no images, so there is nothing to fit. */
        public RichTextConfigBuild autoFix(boolean autoFix) {
            return this;
        }

        public void into(TextView textView) {
            textView.setText(Html.fromHtml(source));
        }
    }
}
