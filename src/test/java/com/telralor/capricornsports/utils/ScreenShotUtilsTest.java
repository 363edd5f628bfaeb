/*
 * The tests check the bitmap sizes ScreenShotUtils returns for sharing and cropping. They use
 * blank bitmaps because only the dimensions are compared.
 */
package com.telralor.capricornsports.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenShotUtilsTest {

    @Test
    public void shareImageStacksTheHeaderScaledToThePageWidth() {
        Bitmap header = Bitmap.createBitmap(50, 20, Bitmap.Config.ARGB_8888);
        Bitmap page = Bitmap.createBitmap(100, 300, Bitmap.Config.ARGB_8888);

        Bitmap shared = ScreenShotUtils.concatBitmaps(header, page);

        assertEquals(100, shared.getWidth());
        // The 50x20 header scales to the 100 px page width, which doubles its height to 40 px, and
        // it sits on top of the 300 px page.
        assertEquals(300 + 40, shared.getHeight());
    }

    @Test
    public void cropKeepsTheRatioButNeverGrowsPastTheSource() {
        Bitmap source = Bitmap.createBitmap(100, 150, Bitmap.Config.ARGB_8888);

        // A ratio of 1.2 on a 100 px wide source asks for a height of 120 px, which fits within
        // 150. A ratio of 2 asks for 200 px and is capped at the source's 150.
        assertEquals(120, ScreenShotUtils.cropBitmap(source, 1.2f).getHeight());
        assertEquals(150, ScreenShotUtils.cropBitmap(source, 2f).getHeight());
    }
}
