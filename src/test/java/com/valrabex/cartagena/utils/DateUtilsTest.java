package com.valrabex.cartagena.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DateUtilsTest {

    /**
     * Arrival times read the milliseconds as they are; trip times add the offset's hours.
     */
    @Test
    public void wcfDatesWithAndWithoutOffset() {
        assertEquals(1412096235757L, DateUtils.wcfDateToLong("/Date(1412096235757)/"));
        assertEquals(1412096235757L, DateUtils.wcfDateToLong("/Date(1412096235757+0200)/"));
        assertEquals(1412096235757L + 2 * DateUtils.MILLIS_PER_HOUR,
                DateUtils.wcfDateWithTimeZoneToLong("/Date(1412096235757+0200)/"));
        assertEquals(1412096235757L - 5 * DateUtils.MILLIS_PER_HOUR,
                DateUtils.wcfDateWithTimeZoneToLong("/Date(1412096235757-0500)/"));
    }
}
