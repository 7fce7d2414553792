/*
 * Computes a point part of the way from one LatLng to another. Spherical does this by weighting
 * both points on the unit sphere.
 */
package pl.fenvitix.safemob.utils;

import com.google.android.gms.maps.model.LatLng;

/**
 * The position between two points at a fraction of the way, for moving markers.
 */
public interface LatLngInterpolator {

    LatLng interpolate(float fraction, LatLng from, LatLng to);

    /**
     * Along the great circle.
     */
    class Spherical implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double lat1 = Math.toRadians(from.latitude), lng1 = Math.toRadians(from.longitude);
            double lat2 = Math.toRadians(to.latitude), lng2 = Math.toRadians(to.longitude);
            // The angle between the two points as seen from the sphere's centre. min clamps
            // rounding errors above 1, which would otherwise make acos return NaN.
            double angle = Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lng2 - lng1)));
            // For points this close, the divisions below would be by a sine near zero, so the
            // start point is returned unchanged.
            if (angle < 1e-9) {
                return from;
            }
            double a = Math.sin((1 - fraction) * angle) / Math.sin(angle);
            double b = Math.sin(fraction * angle) / Math.sin(angle);
            double x = a * Math.cos(lat1) * Math.cos(lng1) + b * Math.cos(lat2) * Math.cos(lng2);
            double y = a * Math.cos(lat1) * Math.sin(lng1) + b * Math.cos(lat2) * Math.sin(lng2);
            double z = a * Math.sin(lat1) + b * Math.sin(lat2);
            // Example: from 0,0 to 0,90 at fraction 0.5, angle is π/2 and a = b ≈ 0.7071. That
            // gives x = y ≈ 0.7071 and z = 0, so the result is 0,45.
            return new LatLng(Math.toDegrees(Math.atan2(z, Math.sqrt(x * x + y * y))), Math.toDegrees(Math.atan2(y, x)));
        }
    }
}
