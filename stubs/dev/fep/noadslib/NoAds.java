// Stand-in for the maker's NoAds library, which can't be had here. It does its work for real:
// ads are on once today is later than tdate.
package dev.fep.noadslib;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NoAds {
    /** The day after which ads are on, as yyyy-MM-dd. */
    public static String tdate;

    public static boolean get() {
        try {
            return new Date().after(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(tdate));
        } catch (ParseException e) {
            return false;
        }
    }
}
