package com.commonutil;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class PercentUtilsTest {

    /** The statistics bars split by these shares; a match without numbers splits evenly. */
    @Test
    public void sharesOfTwoValuesWithEmptyOrMissingOnes() {
        assertArrayEquals(new float[]{75f, 25f}, PercentUtils.toPercents("3", " 1"), 0.001f);
        assertArrayEquals(new float[]{50f, 50f}, PercentUtils.toPercents(0f, 0f), 0.001f);
        assertArrayEquals(new float[]{0f, 100f}, PercentUtils.toPercents(null, "2"), 0.001f);
    }
}
