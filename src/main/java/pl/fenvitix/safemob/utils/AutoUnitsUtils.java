/*
 * Converts vehicle consumption figures between units by dividing a fixed constant by the input and
 * rounding to two decimals. A null or zero input returns 0 rather than dividing by zero.
 */
package pl.fenvitix.safemob.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import timber.log.Timber;

public class AutoUnitsUtils {

    /**
     * BigDecimal.valueOf rounds from the double's decimal string form, so 1.005 becomes 1.01 under
     * HALF_UP. NaN or infinity makes valueOf throw, and that exception is logged and turned into
     * 0.0.
     */
    public static double roundToTwoDecimalPlaces(double value) {
        try {
            return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            Timber.e(e);
            return 0.0;
        }
    }

    public static double lkmToMpg(Double lkmValue) {
        if (lkmValue == null || lkmValue == 0)
            return 0;
        return roundToTwoDecimalPlaces(282.48 / lkmValue);
    }

    public static double mpgToKm(Double mpgValue) {
        if (mpgValue == null || mpgValue == 0)
            return 0;
        return roundToTwoDecimalPlaces(282.48 / mpgValue);
    }

    public static double kwhToMetric(Double kwhValue) {
        if (kwhValue == null || kwhValue == 0)
            return 0;
        return roundToTwoDecimalPlaces(62.13711922373339 / kwhValue);
    }

    public static double kwhToImperial(Double kwhValue) {
        if (kwhValue == null || kwhValue == 0)
            return 0;
        return roundToTwoDecimalPlaces(62.13711922373339 / kwhValue);
    }

    /**
     * A litres-per-100 km input passes through unchanged, with null read as 0. Otherwise the DC
     * flag picks the kWh formula, and its absence picks the mpg one.
     */
    public static double parseValueToLitresPer100km(Double consumptionValue, boolean fuelTypeLpHk, boolean fuelTypeDc) {
        return roundToTwoDecimalPlaces(fuelTypeLpHk
                ? (consumptionValue != null ? consumptionValue : 0)
                : (fuelTypeDc ? AutoUnitsUtils.kwhToMetric(consumptionValue) : AutoUnitsUtils.mpgToKm(consumptionValue)));
    }

    public interface CallBack {
        void done();
    }
}
