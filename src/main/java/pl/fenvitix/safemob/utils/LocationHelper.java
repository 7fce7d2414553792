/*
 * Distance maths for routes. Each Position is parsed into a LatLng, consecutive pairs are measured
 * with Location.distanceBetween, and the total is formatted as km or mi.
 */
package pl.fenvitix.safemob.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

import pl.fenvitix.data.models.Position;

/**
 * Route distances. getSum gives the total of the last route measured by
 * getLocationDistanceString.
 */
public class LocationHelper {

    /**
     * Shared by all callers and overwritten by every getLocationDistanceString call, including
     * calls with an empty list.
     */
    private static double sum;

    public static double getSum() {
        return sum;
    }

    /**
     * Metres between two points.
     */
    public static double getLocationDistance(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }

    /**
     * Kilometres, or miles when not metric, with two decimals, e.g. "1.50 km".
     */
    public static String formatDistance(float meters, boolean metric) {
        if (metric) {
            return String.format(Locale.US, "%.2f km", meters / 1000f);
        }
        // There are 1609.344 metres to the mile, so 3218.688 m gives "2.00 mi". Locale.US keeps
        // the dot as the decimal separator.
        return String.format(Locale.US, "%.2f mi", meters / 1609.344f);
    }

    public static String getLocationDistanceString(List<Position> positions, boolean metric) {
        double total = 0;
        // Sums consecutive pairs only. With zero or one position the loop never runs, and the
        // result is "0.00 km" or "0.00 mi".
        for (int i = 1; i < positions.size(); i++) {
            total += getLocationDistance(latLng(positions.get(i - 1)), latLng(positions.get(i)));
        }
        sum = total;
        return formatDistance((float) total, metric);
    }

    private static LatLng latLng(Position position) {
        // Coordinates are stored as strings. A value that does not parse throws and aborts the
        // whole measurement before sum is assigned.
        return new LatLng(Double.parseDouble(position.getLatitude()), Double.parseDouble(position.getLongitude()));
    }
}
