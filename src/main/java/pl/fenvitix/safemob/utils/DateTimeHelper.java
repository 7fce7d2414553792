package pl.fenvitix.safemob.utils;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class DateTimeHelper {

    private static final long DAY = 86400000L;

    public static boolean isToday(DateTime dateTime) {
        return dateTime.toLocalDate().equals(LocalDate.now());
    }

    /**
     * Whole days, rounded half up, e.g. "3 d "; roundUp counts any started day.
     */
    public static String convertMillisToDaysRounded(long millis, boolean roundUp) {
        long days = roundUp ? (millis + DAY - 1) / DAY : Math.round(millis / (double) DAY);
        return days + " d ";
    }
}
