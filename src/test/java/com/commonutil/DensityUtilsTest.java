package com.commonutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DensityUtilsTest {

    /** Setting, resetting and logging in with a password all send this hash; the server compares it. */
    @Test
    public void passwordHashIsTheLowerHexMd5OfTheUtf8Bytes() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", DensityUtils.encryptPassword("123456"));
        assertEquals("a8105204604a0b11e916f3879aae3b0b", DensityUtils.encryptPassword("密码"));
    }

    @Test
    public void phoneShowsOnlyItsFirstThreeAndLastFourDigits() {
        assertEquals("138****5678", DensityUtils.maskPhone("13812345678"));
        assertEquals("1381234", DensityUtils.maskPhone("1381234"));
        assertNull(DensityUtils.maskPhone(null));
    }
}
