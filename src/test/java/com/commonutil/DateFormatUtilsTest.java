package com.commonutil;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateFormatUtilsTest {

    /** The result screens send the day they show and compare it with the server's first and last day. */
    @Test
    public void dayStepsCrossMonthAndYearInTheServersFormat() {
        assertEquals("2024-02-29", DateFormatUtils.getPreviousDate("2024-03-01"));
        assertEquals("2024-01-09", DateFormatUtils.getPreviousDate("2024-01-10"));
        assertEquals("2025-01-01", DateFormatUtils.getNextDate("2024-12-31"));
    }

    @Test
    public void serverTimesShowInTheListsShortForms() {
        String kickOff = "2024-05-01 19:35:00";
        assertEquals("19:35", DateFormatUtils.formatMatchTime(kickOff));
        assertEquals("05-01", DateFormatUtils.formatMatchDate(kickOff));
        assertEquals("24-05-01", DateFormatUtils.formatDetailTime(kickOff));
        assertEquals("05-01 19:35", DateFormatUtils.formatPublishTime(kickOff));
        assertEquals("05-01", DateFormatUtils.formatMatchDate("2024-05-01"));
        assertEquals("待定", DateFormatUtils.formatMatchTime("待定"));
        // the countdowns count to this instant; an unreadable time has passed already
        assertEquals(new GregorianCalendar(2024, 4, 1, 19, 35).getTimeInMillis(), DateFormatUtils.toMillis(kickOff));
        assertEquals(0, DateFormatUtils.toMillis(""));
    }

    /** Fast news times are Beijing times: the list appends " +0800" and shows the device's clock. */
    @Test
    public void beijingTimesShowInTheDevicesZone() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("11:35", DateFormatUtils.formatMatchTime("2024-05-01 19:35:00 +0800"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
