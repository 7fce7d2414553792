package pl.fenvitix.safemob.utils;

import android.content.SharedPreferences;

/**
 * The zoom the user last left the map at.
 */
public class MapHelper {

    private static float zoom = Const.MAPZOOM;

    public static float getZoom() {
        return zoom;
    }

    public static void setZoom(float zoom, SharedPreferences sharedPreferences) {
        MapHelper.zoom = zoom;
        sharedPreferences.edit().putFloat("map_zoom", zoom).apply();
    }
}
