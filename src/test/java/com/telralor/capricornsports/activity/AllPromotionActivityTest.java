/*
 * Routes to the all-promotion screen through its scheme link. It checks the number of promotions
 * listed, and that clicking the first one starts the coin screen.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.AppTestCase;
import com.telralor.capricornsports.utils.AppRouter;

import org.junit.Test;

public class AllPromotionActivityTest extends AppTestCase {

    @Test
    public void runningPromotionsOpenTheirPage() throws Exception {
        // The router only starts an intent; openStarted then creates the activity it asked for.
        AppRouter.route(app, "mojiety://all_promotion");
        Activity promotions = openStarted();
        RecyclerView list = (RecyclerView) promotions.findViewById(R.id.rv_promotion);

        // a1 and a2 are running, a3 has ended; the newest comes first
        assertEquals(2, list.getAdapter().getItemCount());
        // The first row is the newest running promotion.
        list.getChildAt(0).performClick();

        assertEquals(MJBeanActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
