/*
 * Converts date and time strings between compact digit formats and display text, mostly with
 * Indonesian day and month names. Each method builds its own SimpleDateFormat on every call. It
 * parses with the input pattern, then formats with the output pattern in the device's default time
 * zone. Null input skips the conversion and leaves an empty string, or false for the date check,
 * although formatDateRange still adds its separator. isDateAfterMonthsAgo compares its input
 * against the cutoff produced by getDateMonthsAgo.
 */
package id.co.fensabex.util.time;

import id.co.fensabex.util.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    // Date 23 months before now, as yyyyMMdd
    public static String getDateMonthsAgo(){
        // Uses the device locale and time zone. Calendar.add clamps the day when the target month
        // is shorter, so the 31st moved back into a 30-day month lands on the 30th.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.MONTH, -23);
        return sdf.format(cal.getTime());
    }

    /**
     * Turns a dashed yyyy-MM-dd string into the eight-digit yyyyMMdd form that the other methods
     * here read.
     */
    public static String toCompactDate(String input) {
        String output = "";
        if (input != null) {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                // Parsing is lenient by default, so an out-of-range day such as 30 February rolls
                // over into March instead of failing.
                date = format1.parse(input);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
            output = format2.format(date);
        }

        return output;
    }

    /**
     * Formats a yyyyMMdd pair as "dd MMM yy - dd MMM yy" with Indonesian month abbreviations. A
     * null end leaves only the start before the separator, and two nulls give just " - ".
     */
    public static String formatDateRange(String start, String end) {
        String startResult = "";
        String endResult = "";
        Date startDate = null;
        Date endDate = null;
        Locale locale = new Locale("id");

        if (start != null) {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
            try {
                startDate = format1.parse(start);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat format2 = new SimpleDateFormat("dd MMM yy", locale);
            startResult = format2.format(startDate);
        }

        if (end != null) {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
            try {
                endDate = format1.parse(end);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat format2 = new SimpleDateFormat("dd MMM yy", locale);
            endResult = format2.format(endDate);
        }

        return startResult + " - " + endResult;
    }

    /**
     * Turns four-digit 24-hour time into colon form: "0930" becomes "09:30" and "1745" becomes
     * "17:45".
     */
    public static String formatTime(String input){
        String output = "";
        if (input != null) {
            SimpleDateFormat format1 = new SimpleDateFormat("HHmm");
            Date date = null;
            try {
                date = format1.parse(input);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
            output = format2.format(date);
        }
        return output;
    }

    /**
     * Spells out a yyyyMMdd date with full Indonesian weekday and month names, using the pattern
     * EEEE, dd MMMM yyyy.
     */
    public static String formatDepartureDate(String input) {
        String result = "";
        Date date = null;
        Locale locale = new Locale("id");

        if (input != null) {
            Logger.log("Devstudio-LOG","TimeUtil:formatDateDepartureNew1dd -> "+ input);
            SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
            try {
                date = format1.parse(input);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat format2 = new SimpleDateFormat("EEEE, dd MMMM yyyy", locale);
            Logger.log("Devstudio-LOG","TimeUtil:formatDateDepartureNew2 -> "+ format2.format(date));
            result = format2.format(date);
        }

        return result;
    }

    /**
     * No locale is passed, so the month abbreviation follows the device's default locale.
     * formatDateShortId instead forces Indonesian and a two-digit year.
     */
    public static String formatDateShort(String input) {
        String result = "";
        Date date = null;

        if (input != null) {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
            try {
                date = format1.parse(input);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat format2 = new SimpleDateFormat("dd MMM yyyy");
            result = format2.format(date);
        }

        return result;
    }


    public static String formatDateShortId(String input) {
        String result = "";
        Date date = null;
        Locale locale = new Locale("id");

        if (input != null) {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
            try {
                date = format1.parse(input);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat format2 = new SimpleDateFormat("dd MMM yy", locale);
            result = format2.format(date);
        }

        return result;
    }

    /**
     * Expects fourteen digits as yyyyMMddHHmmss. Seconds are parsed but dropped, and a slash
     * separates the date from the time.
     */
    public static String formatDateTime(String input) {
        String result = "";
        Date date = null;
        Locale locale = new Locale("id");

        if (input != null) {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMddHHmmss");
            try {
                date = format1.parse(input);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat format2 = new SimpleDateFormat("EEEE, dd MMMM yyyy/HH:mm", locale);
            result = format2.format(date);
        }

        return result;
    }

    // True if the given date lies after the date returned by getDateMonthsAgo()
    public static boolean isDateAfterMonthsAgo(String inputDateString) {
        Date inputDate = null;
        Date monthsAgoDate = null;
        Locale locale = new Locale("id");
        boolean result = false;
        if(inputDateString != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            try {
                inputDate = sdf.parse(inputDateString);
                // The cutoff string is parsed with the same pattern, so both values fall at
                // midnight and the time of day never affects the result.
                monthsAgoDate = sdf.parse(getDateMonthsAgo());
                // The comparison is strictly greater, so an input on the cutoff day itself gives
                // false.
                if (inputDate.getTime() > monthsAgoDate.getTime()) {
                    result = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Expects twelve digits as yyyyMMddHHmm and joins weekday, date and time with hyphens, as
     * EEEE-dd MMMM yyyy-HH:mm.
     */
    public static String formatDateTimeLong(String input) {
        String result = "";
        Date date = null;
        Locale locale = new Locale("id");

        if (input != null) {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMddHHmm");
            try {
                date = format1.parse(input);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat format2 = new SimpleDateFormat("EEEE-dd MMMM yyyy-HH:mm", locale);
            result = format2.format(date);
        }

        return result;
    }

    /**
     * Gives the same output as formatDepartureDate but reads the dashed yyyy-MM-dd form instead of
     * eight digits.
     */
    public static String formatDateLong(String input) {
        String result = "";
        Date date = null;
        Locale locale = new Locale("id");

        if (input != null) {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date = format1.parse(input);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat format2 = new SimpleDateFormat("EEEE, dd MMMM yyyy", locale);
            result = format2.format(date);
        }

        return result;
    }

}
