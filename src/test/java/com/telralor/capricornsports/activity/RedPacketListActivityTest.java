/*
 * Checks the red packet list. The valid tab shows usable packets with their spending threshold
 * plus packets not yet in effect, and the invalid tab shows the expired and used ones. A packet's
 * use button follows its route to the VIP screen.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telralor.capricornsports.testing.ShopTestCase;

import org.junit.Test;

public class RedPacketListActivityTest extends ShopTestCase {

    @Test
    public void usablePacketsAndPendingOnesThenTheSpentOnes() throws Exception {
        login("13800000001");
        RedPacketListActivity reds = open(RedPacketListActivity.class);
        String valid = shown(reds);
        assertTrue(valid.contains("5|元|满30元可用|"));
        assertTrue(valid.contains("2|元|无门槛|"));
        assertTrue(valid.contains("待生效红包|10|元|满78元可用|"));
        // Neither tab shows the other's entries: checked here for expired packets and below for
        // the packet with no threshold.
        assertFalse(valid.contains("已过期"));

        tapText(reds, "已失效");
        String spent = shown(reds);
        assertTrue(spent.contains("3|元|已过期|"));
        assertTrue(spent.contains("5|元|已使用|"));
        assertFalse(spent.contains("无门槛"));
    }

    @Test
    public void useButtonFollowsThePacketsRoute() throws Exception {
        login("13800000001");
        RedPacketListActivity reds = open(RedPacketListActivity.class);

        tapText(reds, "去使用");
        assertEquals(MJVipActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
