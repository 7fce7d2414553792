/*
 * Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which cannot run
 * without Google Play services: it keeps what the app sets and draws nothing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/** The visible region of a 256-pixel-wide map around the camera target. */
public final class Projection {
    private final CameraPosition camera;

    Projection(CameraPosition camera) {
        this.camera = camera;
    }

    public VisibleRegion getVisibleRegion() {
        LatLng c = camera.target != null ? camera.target : new LatLng(0, 0);
        double half = 180 / Math.pow(2, camera.zoom);
        return new VisibleRegion(new LatLngBounds(new LatLng(c.latitude - half, c.longitude - half),
                new LatLng(c.latitude + half, c.longitude + half)));
    }
}
