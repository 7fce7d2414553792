/*
 * Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which cannot run
 * without Google Play services: it keeps what the app sets and draws nothing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A change of the camera: a new target, a new zoom, or a zoom step. */
public final class CameraUpdate {
    private final com.google.android.gms.maps.model.LatLng target;
    private final Float zoom;
    private final float zoomBy;

    CameraUpdate(com.google.android.gms.maps.model.LatLng target, Float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    CameraPosition apply(CameraPosition from) {
        float newZoom = zoom != null ? zoom : from.zoom + zoomBy;
        return new CameraPosition(target != null ? target : from.target, Math.max(2f, Math.min(21f, newZoom)));
    }
}
