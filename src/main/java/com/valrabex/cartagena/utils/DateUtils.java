package com.valrabex.cartagena.utils;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date and time helpers.
 */
public final class DateUtils {

    public static final long MILLIS_PER_MINUTE = 60 * 1000;
    public static final long MILLIS_PER_HOUR   = 60 * 60 * 1000;
    public static final long MILLIS_PER_DAY    = 24 * MILLIS_PER_HOUR;
    /**
     * A month is taken as 30 days: 30 × 86,400,000 = 2,592,000,000 ms.
     */
    public static final long MILLIS_PER_MONTH  = 30 * MILLIS_PER_DAY;

    private DateUtils(){}

    public final class  StringDateFormat {
        public static final String DATE_FORMAT_WCF_SERVICE_REQUEST = "yyyy-MM-dd";
        public static final String TIME_FORMAT                     = "HH:mm";
        public static final String DATE_TIME_SEC_FORMAT            = "yyyy-MM-dd HH:mm:ss";

        private StringDateFormat(){}
    }

    /**
     * Expects "/Date(" (6 chars) followed by exactly 13 digits of millis at indices 6 to 18.
     * Example: "/Date(1412096235757)/" becomes 1412096235757.
     */
    public static long wcfDateToLong(String wcfDate) {
        // Ex. /Date(1412096235757)/ or /Date(1412096235757+0200)/
        return Long.parseLong(wcfDate.substring(6, 19));
    }

    /**
     * Requires the offset form: the sign is at index 19 and the hours at 20–21. Offset minutes are
     * ignored. For example, "+0200" adds 2 × 3,600,000 = 7,200,000 ms.
     */
    public static long wcfDateWithTimeZoneToLong(String wcfDate) {
        long utcDate = wcfDateToLong(wcfDate);
        long timeZoneLong = Long.parseLong(wcfDate.substring(20, 22));
        String timeZoneSign = String.valueOf(wcfDate.charAt(19));
        timeZoneLong = timeZoneLong * MILLIS_PER_HOUR;
        if(timeZoneSign.endsWith("-")){
            // Negative offset: local time is behind UTC
            timeZoneLong = timeZoneLong * -1;
        }
        return utcDate + timeZoneLong;
    }

    /**
     * Returns the long represented as a date-time String in the specified
     * format.
     *
     * @param millis     Time in epoch format.
     * @param dateFormat String desired date format.
     * @return A formatted date String.
     */
    public static String longToString(long millis, String dateFormat) {
        // Formats in the device's default time zone, unlike longToUTCString.
        Date date = new Date(millis);
        Format format = new SimpleDateFormat(dateFormat);
        return format.format(date);
    }

    /**
     * Returns the long represented as a date-time String in the UTC TIME ZONE
     * format.
     *
     * @param dateTime   Time in epoch format.
     * @param dateFormat String desired date format.
     * @return A formatted date String.
     */
    public static String longToUTCString(long dateTime, String dateFormat) {
        Date date = new Date(dateTime);
        SimpleDateFormat simpleDateformat = new SimpleDateFormat(dateFormat);
        simpleDateformat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateformat.format(date);
    }

    /**
     * Subtracts exactly 24 h without truncating to midnight.
     */
    public static long getYesterdayUTCTimeOnly(long dateTime) {
        return dateTime - MILLIS_PER_DAY;
    }

    /**
     * The comparison is strict, so a gap of exactly 24 h returns false.
     */
    public static boolean isMoreThan24HLater( long dateTimefinal, long referenceDateTime) {
        return dateTimefinal - referenceDateTime > MILLIS_PER_DAY;
    }

    /**
     * Returns today's UTC date followed by the UTC time of day of lTimeZero, as "yyyy-MM-dd
     * HH:mm:ss". The date part of lTimeZero is discarded.
     */
    public static String getTodayZeroTime(long lTimeZero) {

        // Get actual date as a string
        long lNow = System.currentTimeMillis();
        DateFormat simpleDateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateformat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String sNowJustDate = simpleDateformat.format(Long.valueOf(lNow));
        sNowJustDate = sNowJustDate.split(" ")[0];

        // Get restart time
        String sTimeZeroHour = simpleDateformat.format(Long.valueOf(lTimeZero));
        sTimeZeroHour = sTimeZeroHour.split(" ")[1];

        return sNowJustDate+" "+sTimeZeroHour;

    }
}
