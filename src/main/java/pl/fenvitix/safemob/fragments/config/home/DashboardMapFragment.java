/*
 * Shows one day of recorded positions on a map and keeps it updated with live positions. When the
 * map is ready, createMarkers loads that day's positions from the location database and sorts them
 * newest first. It then draws the route as polylines, puts a large marker on the newest point and
 * gives older points hidden small markers. Live positions arrive as LastLocation events and go
 * through addPosition, which extends the route, refreshes the distance, count and average-speed
 * views and moves the camera while follow mode is on. Picking another date clears the map and the
 * marker maps and runs createMarkers again, and each camera-idle callback reveals a thinned subset
 * of the hidden markers in view. The remaining controls switch map type, zoom, follow mode and
 * location sharing, and open premium and registration prompts.
 */
package pl.fenvitix.safemob.fragments.config.home;

import android.Manifest.permission;
import android.animation.TypeEvaluator;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CustomCap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.models.BatteryStatus;
import pl.fenvitix.data.models.Position;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.PermissionActivity;
import pl.fenvitix.safemob.activities.RegisterQRCodeActivity;
import pl.fenvitix.safemob.databinding.DialogConnectInfoBinding;
import pl.fenvitix.safemob.databinding.DialogPremiumBinding;
import pl.fenvitix.safemob.databinding.FragmentMapDashboardBinding;
import pl.fenvitix.safemob.events.LastLocation;
import pl.fenvitix.safemob.events.StartBackgroundLocationServiceEvent;
import pl.fenvitix.safemob.events.ui.UpdateDashboardEvent;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.utils.AppAnalytics;
import pl.fenvitix.safemob.utils.CustomMarkerIconCreator;
import pl.fenvitix.safemob.utils.DateTimeHelper;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.LatLngInterpolator;
import pl.fenvitix.safemob.utils.LocationHelper;
import pl.fenvitix.safemob.utils.MapHelper;
import pl.fenvitix.safemob.utils.NetworkStateManager;
import pl.fenvitix.safemob.utils.Utils;
import pl.fenvitix.safemob.views.MenuItemType;
import pl.fenvitix.safemob.views.OptionElement;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in setUpMapIfNeeded ends in onMapReady.
 * It implements View.OnClickListener for the option elements that prepareView adds.
 */
public class DashboardMapFragment extends BaseFragment implements OnMapReadyCallback, View.OnClickListener {
    public static final String TAG = DashboardMapFragment.class.getSimpleName();
    @Inject
    public CustomMarkerIconCreator customMarkerIconCreator;
    /**
     * Used only to format the time of an incoming LastLocation for the log.
     */
    @Inject
    DateTimeFormatter parser;
    @Inject
    LocationsDBManager locationsDBManager;
    @Inject
    NetworkStateManager networkStateManager;
    /**
     * Inflated in onCreateView; nearly every UI method dereferences it, so those methods need the
     * view to exist.
     */
    FragmentMapDashboardBinding binding;
    /**
     * Registered in onCreate, before the fragment starts, as the activity-result API requires;
     * checkNotificationsPermission launches it.
     */
    ActivityResultLauncher<String> mPermissionResult;
    protected GoogleMap map;
    /**
     * Hidden small markers keyed by markerKey, filled by addMarkerLocal. The camera-idle handler
     * looks markers up here to show or hide them.
     */
    protected ConcurrentHashMap<String, Marker> markersGlobal = new ConcurrentHashMap<>();
    /**
     * Coordinates of the markers in markersGlobal under the same keys; the camera-idle handler
     * filters these against the visible bounds.
     */
    protected ConcurrentHashMap<String, LatLng> positionsGlobal = new ConcurrentHashMap<>();
    /**
     * Arrow end cap built in onCreate from a drawable with reference width 16; addMarker sets it
     * on polylines it extends.
     */
    private CustomCap okCap;
    /**
     * Positions that already received a small marker; the contains check in addMarker keeps a
     * position from getting a second one. Created in onCreate and cleared on a date change.
     */
    ArrayList<Position> clusteredItems;
    /**
     * Day shown by the map, set by updateDateTime; the date picker opens on it and only once it is
     * non-null.
     */
    protected DateTime pickedDate;
    protected DateTime dateFrom, dateTo;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Counts big markers added; createMarkers resets mainMarkersCounter to 0 but leaves
     * mainMarkers running.
     */
    protected int mainMarkersCounter;
    /**
     * Under the key "FREEMIUM" holds the same list object as locations, so positions appended by
     * addPosition appear here too. changeFollowCamera reads its second element.
     */
    protected ConcurrentHashMap<String, List<Position>> locationsMap = new ConcurrentHashMap<>();
    protected static final String DATE_DIALOG_TAG = "Datepickerdialog";

    /**
     * Marker that animateMarkerToICS last received; changeFollowCamera recentres on it when
     * following is turned back on.
     */
    private Marker markerToZoom;
    /**
     * True means the camera does not follow. When false, addPosition, animateToMeters and the
     * evaluator move the camera to new points.
     */
    boolean canEditCamera = false;
    protected int mainMarkers = 0;
    /**
     * True when the shown day is not today. While true, live LastLocation events are ignored and
     * an empty day shows the no-data layout instead of fetching the device location.
     */
    Boolean userChangedDate = Boolean.FALSE;
    /**
     * True until the first pass of createMarkers. Markers and route points are only added while it
     * is true; a date change sets it back so the new day is drawn.
     */
    Boolean firstIteration = Boolean.TRUE;
    private boolean mapLoading = true;
    /**
     * Read by the evaluator in animateMarkerToICS and by the camera-idle handler; while it is true
     * both skip their other branch.
     */
    private boolean shouldStop = true;
    /**
     * Chooses, in the two-position addMarker, between handing the marker to animateMarkerToICS and
     * calling zoomMapToLocation.
     */
    Boolean canAnimate = true;
    private boolean animationsWork = false;
    /**
     * Last interpolated point; the camera move posted by the evaluator reads this field when it
     * runs, not when it was posted.
     */
    private LatLng latLngEvaluate;
    /**
     * Current big marker that carries the speed title and time snippet; it is removed before the
     * next one is added.
     */
    private Marker lastAddedMarker;
    /**
     * Running speed sum and count behind the average-speed view. createMarkers resets and fills
     * them, and addPosition keeps adding to them.
     */
    public double avgSpeedValue = 0;
    public int avgCounter = 0;
    /**
     * Both are set in onCreate from the vehicle configuration; speedUnit becomes "mph" when
     * isMetric is false.
     */
    private boolean isMetric = true;
    private String speedUnit = "km/h";
    /**
     * createMarkers replaces this with the database result sorted newest first; addPosition
     * appends to its end.
     */
    private List<Position> locations = new ArrayList<>();
    /**
     * Blocks a second snackbar while one is up; reset in the snackbar's onDismissed callback.
     */
    private boolean isSnackbarShown = false;
    /**
     * Newest position seen. The next addPosition draws the segment and distance from it, and
     * addMarker turns it into a hidden small marker when a new big marker replaces it.
     */
    private Position lastAddedPosition;
    int pointToAnimate;

    public void addMarker(Position location, Position location2, PolylineOptions polylineOptions, List<Position> positions) {
        Timber.d("try to add marker");
        // The empty item only moves the work: subscribed on an io thread and observed on the main
        // thread, where map calls must run. Any exception in the lambda, such as a failed number
        // parse, reaches Timber::e.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // The map is null until onMapReady, so calls made before then add nothing.
                    if (map == null)
                        return;

                    // location is the animation target and location2 is where the new marker
                    // starts.
                    LatLng positionLatLng = new LatLng(Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude()));
                    LatLng position2LatLng = new LatLng(Double.parseDouble(location2.getLatitude()), Double.parseDouble(location2.getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(position2LatLng);
                    mainMarkersCounter++;
                    mainMarkers++;
                    // The first drawing pass uses the main icon with location details; later calls
                    // use the secondary icon.
                    if (!firstIteration) {
                        markerOptions.icon(customMarkerIconCreator.createSecondaryMarkerIconAuto(location, R.drawable.ic_orion_remove_marker_2));
                    } else {
                        markerOptions.icon(customMarkerIconCreator.createMainMarkerIconWithLocationdesc(location, false));
                    }
                    Marker marker = map.addMarker(markerOptions);
                    // The Position tag lets later code get back the data behind a marker.
                    if (marker != null)
                        marker.setTag(location);


                    // With canAnimate the marker goes to animateMarkerToICS with location's speed
                    // as a float; otherwise the camera recentres through zoomMapToLocation.
                    if (canAnimate) {
                        animateMarkerToICS(marker, positionLatLng, new LatLngInterpolator.Spherical(), polylineOptions, Float.parseFloat(location.getSpeed()));
                    } else {
                        zoomMapToLocation();
                    }

                }, Timber::e);
    }

    protected ConcurrentHashMap<String, Marker> markersMap = new ConcurrentHashMap<>();
    private Marker mainMarkerObject;

    /**
     * bigMarker true draws the newest position as the main marker with a speed title and time
     * snippet, replacing the previous main marker. bigMarker false gives a position a hidden small
     * marker, once. In both cases, if polyline options are given, the point is appended to them
     * and the caller draws them later.
     */
    public void addMarker(Position location, PolylineOptions polylineOptions, boolean bigMarker) {
        if (map == null)
            return;

        LatLng positionLatLng = new LatLng(Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude()));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(positionLatLng);

        if (polylineOptions != null) {
            if (getContext() != null) {
                // The cap is only set while a context exists; the point is appended in either
                // case.
                polylineOptions.endCap(okCap);
            }
            polylineOptions.add(positionLatLng);
        }

        if (bigMarker) {
            mainMarkersCounter++;
            mainMarkers++;
            // The options carry no icon yet, so mainMarkerObject uses the map's default marker.
            // The old one is removed first, which leaves a single such marker.
            if (mainMarkerObject != null) {
                mainMarkerObject.remove();
            }
            mainMarkerObject = map.addMarker(markerOptions);

            if (mainMarkerObject != null)
                mainMarkerObject.setTag(location);
        }

        if (bigMarker) {
            // A second marker goes on the same point, now with the main icon; this one gets the
            // title, snippet and z-index.
            markerOptions.icon(customMarkerIconCreator.createMainMarkerIconWithLocationdesc(location, false));
            Marker marker = map.addMarker(markerOptions);
            // Metric speeds are shown as stored. Otherwise the speed is divided by 1.6093 to give
            // mph and printed with two decimals in Locale.US so the decimal mark is a point. For
            // example, "50" becomes "31.07 mph".
            String speedTitle = String.format(Locale.getDefault(), "%s %s", isMetric ? location.getSpeed()
                    : String.format(Locale.US, "%.2f", Double.parseDouble(location.getSpeed()) / 1.6093f), speedUnit);
            if (marker != null) marker.setTitle(speedTitle);
            // One space per three characters of the title pads the snippet on both sides. For
            // example, "31.07 mph" has 9 characters and gives 3 spaces each side.
            StringBuilder emptyString = new StringBuilder();
            for (int i = 0; i < speedTitle.length() / 3; i++) {
                emptyString.append(" ");
            }

            if (marker != null) {
                // A snippet is set only for time strings longer than 13 characters, using the
                // characters at indexes 11 to 15.
                if (location.getTime().length() > 13)
                    marker.setSnippet(emptyString + " " + location.getTime().substring(11, 16) + emptyString);
                // A z-index of 10 draws this marker above markers left at the default of 0.
                marker.setZIndex(10.0f);
                marker.setTag(location);
                // The previous position loses its map entries and is re-added as a hidden small
                // marker. During createMarkers, lastAddedPosition already is the newest position,
                // so that position also gets a hidden small marker at the same spot.
                if (lastAddedMarker != null) lastAddedMarker.remove();
                if (lastAddedPosition != null) {
                    removeMarker(lastAddedPosition);
                    addMarkerLocal(lastAddedPosition);
                }
                // Stored under markerKey so zoomOut includes the main marker in its point list.
                markersMap.put(markerKey(location), marker);
                lastAddedMarker = marker;
            }
        } else if (!clusteredItems.contains(location)) {
            Timber.d("add cluster items %s", location.getTime());
            addMarkerLocal(location);
            clusteredItems.add(location);
        }
    }

    /**
     * Creates a small marker that starts hidden and registers it under markerKey in both global
     * maps. From then on only the camera-idle handler makes it visible.
     */
    private void addMarkerLocal(Position location) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.title("");
        markerOptions.position(new LatLng(Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude())));
        markerOptions.icon(customMarkerIconCreator.createSecondaryMarkerIcon(location, R.drawable.ic_orion_remove_marker_2));
        Marker marker = map.addMarker(markerOptions);
        if (marker != null) {
            marker.setVisible(false);
            marker.setTag(location);
            positionsGlobal.put(markerKey(location), marker.getPosition());
            markersGlobal.put(markerKey(location), marker);
        }
    }

    private void checkNotificationsPermission() {
        // From Android 13 posting notifications needs a runtime permission. If notifications are
        // off, the request is launched and the sharing dialog opens from the result callback in
        // onCreate, and only when the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean areNotificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
            if (!areNotificationsEnabled) {
                mPermissionResult.launch(permission.POST_NOTIFICATIONS);
            } else {
                // The dialog callback refreshes the sharing button and tooltip through
                // setupBackgroundLocationViews.
                Utils.showLocationSharingDialog(requireActivity(), sharedPreferences, eventBus, v -> setupBackgroundLocationViews());
            }
        } else {
            Utils.showLocationSharingDialog(requireActivity(), sharedPreferences, eventBus, v -> setupBackgroundLocationViews());
        }
    }

    /**
     * Draws one segment between two positions, but only when location2 is older than location.
     * addPosition passes the previous position as location2, so each live update joins the
     * previous point to the new one.
     */
    public void addPolilyne(Position location, Position location2) {
        // location2 is null when no earlier position exists, as with the first position of an
        // empty day; then no segment is drawn.
        if (map == null || location2 == null)
            return;

        PolylineOptions polylineOptions = new PolylineOptions().color(getResources().getColor(R.color.primary)).width(6);
        if (!isAdded() || getContext() == null)
            return;

        // Any missing coordinate on either side skips the segment before any parsing.
        if (location == null || location.getLatitude() == null || location.getLongitude() == null
                || location2.getLongitude() == null || location2.getLatitude() == null) return;

        LatLng location1LatLng = new LatLng(Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude()));
        LatLng location2LatLng = new LatLng(Double.parseDouble(location2.getLatitude()), Double.parseDouble(location2.getLongitude()));


        Observable.just(1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (!isAdded())
                        return;
                    if (location2.getTime() == null || location.getTime() == null)
                        return;

                    // Times are parsed as longs. For example, location at 1000 and location2 at
                    // 900 give 900 < 1000, so the segment is drawn from the older point to the
                    // newer one. Equal times draw nothing.
                    long nextLong = Long.parseLong(location2.getTime());
                    long currentLong = Long.parseLong(location.getTime());
                    if (nextLong < currentLong) {
                        polylineOptions.add(location2LatLng);
                        polylineOptions.add(location1LatLng);
                        Timber.d("add polylines =" + location2.getTime() + " , " + location.getTime());
                        map.addPolyline(polylineOptions);
                    }
                }, e -> Timber.e(e, "marker drawing error"));
    }

    /**
     * The order of steps matters: addMarker and addPolilyne run while lastAddedPosition still
     * holds the previous point, so the old main marker is demoted and the new segment starts
     * there. Only afterwards does this position become lastAddedPosition.
     */
    public void addPosition(Position position, boolean followCamera) {
        addMarker(position, new PolylineOptions().color(getResources().getColor(R.color.primary)).width(6), true);
        addPolilyne(position, lastAddedPosition);
        locations.add(position);
        // The sum takes every non-NaN speed but the count takes only positive ones. For example, a
        // sum of 100 over 2, plus a new speed of 20, gives 120 / 3 = 40 km/h; in imperial units
        // 120 / 1.6093 / 3 truncates to 24 mph.
        if (position.getSpeed() != null && !Double.isNaN(Double.parseDouble(position.getSpeed()))) {
            avgSpeedValue += Double.parseDouble(position.getSpeed());
            if (Double.parseDouble(position.getSpeed()) > 0) {
                avgCounter += 1;
            }
            double finalSpeedValue;
            if (isMetric) {
                finalSpeedValue = avgSpeedValue;
            } else {
                finalSpeedValue = avgSpeedValue / 1.6093f;
            }
            // If no positive speed was counted yet, the division is 0 / 0, which yields NaN, and
            // the int cast turns it into 0.
            int avgSpeed = (int) (finalSpeedValue / avgCounter);
            String avgSpeedString = avgSpeed + " " + speedUnit;
            binding.bottomAutoView.avgSpeedTextAutoBottom.setText(avgSpeedString);
        }

        if (lastAddedPosition != null) {
            // Adds the step from the previous position to the value of LocationHelper.getSum();
            // LocationHelper.formatDistance picks the units from isMetric.
            float distance = (float) (LocationHelper.getSum() + LocationHelper.getLocationDistance(new LatLng(Double.parseDouble(position.getLatitude()), Double.parseDouble(position.getLongitude())),
                    new LatLng(Double.parseDouble(lastAddedPosition.getLatitude()), Double.parseDouble(lastAddedPosition.getLongitude()))));
            String finalDistance = LocationHelper.formatDistance(distance, isMetric);
            binding.bottomAutoView.distanceTextAutoBottom.setText(finalDistance);
        }

        // This view receives the number of positions held in locations.
        binding.bottomAutoView.maxSpeedTextAutoBottom.setText(String.valueOf(locations.size()));

        lastAddedPosition = position;
        // In follow mode the camera jumps to the new position and keeps the current zoom.
        if (!canEditCamera && map != null) {
            CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(position.getLatitude()), Double.parseDouble(position.getLongitude())), map.getCameraPosition().zoom);
            map.moveCamera(camera);
        }
    }

    /**
     * Records the marker for changeFollowCamera and builds an evaluator for moving a marker along
     * a route while the camera follows it.
     */
    public void animateMarkerToICS(Marker marker, LatLng finalPosition, final LatLngInterpolator latLngInterpolator, PolylineOptions polylineOptions, float speed) {
        markerToZoom = marker;

        TypeEvaluator<LatLng> typeEvaluator = new TypeEvaluator<LatLng>() {
            @Override
            public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
                // The first evaluation makes a hidden marker visible.
                if (!marker.isVisible()) {
                    marker.setVisible(true);
                }
                // With shouldStop the evaluator stops moving: it snaps to the end value after
                // recentring the camera on the marker, if following is on.
                if (shouldStop) {
                    Timber.d("change animation speed to 0");
                    if (!canEditCamera) {
                        // The first follow uses the fixed zoom of animateToMeters; later ones keep
                        // whatever zoom the user has.
                        if (first_time_zoom) {
                            first_time_zoom = false;
                            animateToMeters(marker.getPosition());
                        } else {
                            animateWithMapZoom(marker.getPosition(), map.getCameraPosition().zoom);
                        }
                    }
                    return endValue;
                }
                // Straight linear interpolation of each coordinate. For example, start (0, 0), end
                // (10, 20) and fraction 0.25 give (2.5, 5).
                latLngEvaluate = new LatLng(startValue.latitude + (endValue.latitude - startValue.latitude) * fraction,
                        startValue.longitude + (endValue.longitude - startValue.longitude) * fraction);


                // The camera move is posted to the main thread instead of running inside evaluate.
                Observable.just(1)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            if (!canEditCamera) {
                                if (first_time_zoom) {
                                    first_time_zoom = false;
                                    animateToMeters(latLngEvaluate);
                                } else {
                                    animateWithMapZoom(latLngEvaluate, map.getCameraPosition().zoom);
                                }
                            }
                        }, Timber::e);

                return latLngEvaluate;
            }

            // Recentres at the given zoom, but only while the fragment is attached and the map
            // exists.
            private void animateWithMapZoom(LatLng latLngEvaluate, float zoom) {
                if (isAdded()) {
                    CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(latLngEvaluate, zoom);
                    if (map != null)
                        map.moveCamera(camera);
                }
            }
        };
    }

    /**
     * Centres the camera on the point at zoom 16, unless the fragment is detached or following is
     * off.
     */
    public void animateToMeters(LatLng position) {
        if (!isAdded())
            return;
        if (!canEditCamera) {
            CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(position, 16.0f);
            if (map != null) {
                Timber.d("move camera 5");
                map.moveCamera(camera);
            }
        }
    }

    public void changeCanEditCamera() {
        canEditCamera = !canEditCamera;
    }

    /**
     * The flag flips before the context check, so follow mode changes even when the icon cannot be
     * updated.
     */
    public void changeFollowCamera() {
        changeCanEditCamera();
        if (getContext() == null)
            return;
        if (canEditCamera) {
            binding.rightMapMenu.followCamera.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.camera_not_following));
        } else {
            binding.rightMapMenu.followCamera.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.follow_camera));
            // Turning following on recentres on the last animated marker if there is one.
            // Otherwise it uses the second entry of the day's list, which is the second newest
            // position since createMarkers sorts newest first; with fewer than two entries the
            // camera stays put.
            if (markerToZoom != null) {
                // MapHelper.getZoom returns a zoom that the camera-idle handler stores with
                // MapHelper.setZoom.
                CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(markerToZoom.getPosition(), MapHelper.getZoom());
                map.moveCamera(camera);
            } else {
                if (locationsMap != null && !locationsMap.isEmpty() && locationsMap.get("FREEMIUM") != null) {
                    List<Position> freemiumLocations = locationsMap.get("FREEMIUM");
                    if (!freemiumLocations.isEmpty()) {
                        if (freemiumLocations.size() > 1) {
                            double latitude = Double.parseDouble(freemiumLocations.get(1).getLatitude());
                            double longitude = Double.parseDouble(freemiumLocations.get(1).getLongitude());
                            CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), MapHelper.getZoom());
                            map.moveCamera(camera);
                        }
                    }
                }
            }
        }

    }

    public void checkAndSetMapType(GoogleMap map) {
        if (map == null)
            return;
        try {
            // The preference defaults to true, meaning normal map. The type is set only when it
            // differs from the current one, and any failure is logged.
            if (sharedPreferences.getBoolean("map_type_normal", true) && map.getMapType() != GoogleMap.MAP_TYPE_NORMAL) {
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            } else if (!sharedPreferences.getBoolean("map_type_normal", true) && map.getMapType() != GoogleMap.MAP_TYPE_SATELLITE) {
                map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void checkCurrentProtectionState() {
        // Protection is stopped when no license is available; otherwise nothing changes.
        if (!licenseManager.isLicenseAvailable()) {
            configurationManager.stopProtection(true);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public int checkPermission() {
        String[] perms = DeviceInfo.getPermissions(getContext());
        int errors = 0;
        for (String permission : perms) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                errors += ContextCompat.checkSelfPermission(requireContext(), permission);
            }
        }
        Timber.i("Total permissions: %s", errors);
        return errors;
    }

    /**
     * Rebuilds the map for the time range from timeFrom to timeTo, given in epoch milliseconds. It
     * loads, sorts and summarises the positions, then walks from oldest to newest adding route
     * chunks and markers. Finally it sets the average speed and moves the camera to the newest
     * point.
     */
    public void createMarkers(long timeFrom, long timeTo) {
        if (map == null)
            return;
        if (!isAdded())
            return;

        locations = locationsDBManager.getLocations(timeFrom, timeTo);

        // An empty range for today falls back to the device's last location, which myLocationClick
        // adds as a position. For a picked past day the no-data layout is shown instead. In both
        // cases the progress layout is hidden.
        if (locations == null || locations.isEmpty()) {
            if (!userChangedDate) {
                myLocationClick(true);
            } else {
                binding.noDataLayout.setVisibility(View.VISIBLE);
            }
            binding.progressBarLayout.setVisibility(View.GONE);
            return;
        }
        // The averages are reset so that a new day does not add to the previous one.
        avgSpeedValue = 0;
        avgCounter = 0;
        // Compares rhs before lhs, which sorts newest first. For example, times 200 and 100 order
        // as 200, 100, so index 0 is the newest.
        locations.sort(new Comparator<Position>() {
            @Override
            public int compare(Position lhs, Position rhs) {
                long rhsTime = Long.parseLong(rhs.getTime());
                long lhsTime = Long.parseLong(lhs.getTime());
                return Long.compare(rhsTime, lhsTime);
            }
        });
        String finalDistance = LocationHelper.getLocationDistanceString(locations, isMetric);

        binding.bottomAutoView.distanceTextAutoBottom.setText(finalDistance);
        binding.bottomAutoView.maxSpeedTextAutoBottom.setText(String.valueOf(locations.size()));

        // The newest loaded point becomes the anchor for the next live position.
        lastAddedPosition = locations.get(0);
        // The same list object is stored, not a copy, so later appends to locations show up under
        // this key.
        locationsMap.put("FREEMIUM", locations);

        Timber.d("create markers locations.size %d", locations.size());

        Timber.d("create markers6");

        mainMarkersCounter = 0;
        Timber.d("create markers7: %s", locations.size());
        // Route points are drawn in chunks. Each time i is a multiple of 10, the chunk so far is
        // drawn and a new one starts.
        PolylineOptions polylineOptions = new PolylineOptions().width(6);
        Position firstPosition = null;
        int size = locations.size();
        // Walks from the oldest index down to 0, the newest. Each step adds point i + 1 and then,
        // inside addMarker, point i, so a chunk started at a flush begins at the last point of the
        // previous chunk and the chunks join. For example, with 25 points the flush at i = 20
        // draws 24 down to 21, and the next chunk starts at 21.
        for (int i = size - 1; i >= 0; i--) {
            firstPosition = locations.get(i);
            if (i % 10 == 0) {
                map.addPolyline(polylineOptions);
                polylineOptions = new PolylineOptions().width(6);
            }

            polylineOptions.color(getResources().getColor(R.color.primary));

            if (firstIteration) {
                if (i != size - 1) {
                    polylineOptions.add(new LatLng(Double.parseDouble(locations.get(i + 1).getLatitude()), Double.parseDouble(locations.get(i + 1).getLongitude())));
                } else {
                    polylineOptions.add(new LatLng(Double.parseDouble(locations.get(i).getLatitude()), Double.parseDouble(locations.get(i).getLongitude())));
                }
                // Only index 0, the newest point, becomes the big marker; all earlier points get
                // hidden small markers.
                addMarker(firstPosition, polylineOptions, i == 0);
            }

            if (i == 0) {
                map.addPolyline(polylineOptions);
            }
            // Unlike addPosition, only speeds above 1 enter both the sum and the count. For
            // example, speeds 0.5, 30 and 50 give 80 / 2 = 40.
            if (locations.get(i).getSpeed() == null || Double.isNaN(Double.parseDouble(locations.get(i).getSpeed())))
                continue;

            if (Double.parseDouble(locations.get(i).getSpeed()) > 1) {
                avgSpeedValue += Double.parseDouble(locations.get(i).getSpeed());
                avgCounter += 1;
            }
        }


        Timber.d("getSpeed =" + avgSpeedValue);
        Timber.d("getSpeed =" + avgCounter);
        double finalSpeedValue;
        if (isMetric) {
            finalSpeedValue = avgSpeedValue;
        } else {
            finalSpeedValue = avgSpeedValue / 1.6093f;
        }
        // When no speed exceeds 1, the result is 0 / 0, which is NaN, and the int cast shows 0.
        int avg = (int) (finalSpeedValue / avgCounter);
        String avgSpeedString = avg + " " + speedUnit;
        binding.bottomAutoView.avgSpeedTextAutoBottom.setText(avgSpeedString);

        // Later calls add no markers or route points until a date change sets this back to true.
        firstIteration = Boolean.FALSE;
        if (firstPosition != null)
            map.addPolyline(polylineOptions);

        if (map != null) {
            // The map holds one camera-move-started listener, so this replaces the one set in
            // onMapReady with one that only logs the zoom of user gestures.
            map.setOnCameraMoveStartedListener(reason -> {
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    Timber.d("map zoom " + map.getCameraPosition().zoom);
                }
            });
        }

        if (!locations.isEmpty()) {
            // Centres on the newest position at zoom 16 when following is on.
            animateToMeters(new LatLng(Double.parseDouble(locations.get(0).getLatitude()), Double.parseDouble(locations.get(0).getLongitude())));
        }

        pointToAnimate = 0;
        binding.progressBarLayout.setVisibility(View.GONE);
    }

    /**
     * Kept so that dismissTooltip can cancel a tooltip show that is still pending.
     */
    private Handler handler;
    private Runnable runnable;

    public void createTooltip() {
        // The balloon is tied to the activity's lifecycle and closes neither on click nor on an
        // outside touch, so dismissTooltip is what closes it.
        balloon = new Balloon.Builder(requireContext())
                .setWidthRatio(0.5f)
                .setHeight(Integer.MIN_VALUE)
                .setText(getString(R.string.location_sharing_tooltip_text))
                .setTextColorResource(R.color.white)
                .setTextSize(15f)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSize(10)
                .setArrowPosition(0.5f)
                .setPadding(12)
                .setCornerRadius(8f)
                .setBackgroundColorResource(R.color.primary)
                .setArrowOrientation(ArrowOrientation.END)
                .setArrowPosition(0.5f)
                .setBalloonAnimation(BalloonAnimation.ELASTIC)
                .setLifecycleOwner(requireActivity())
                .setDismissWhenClicked(false)
                .setDismissWhenTouchOutside(false)
                .build();
    }

    public void dismissTooltip() {
        // Cancels a delayed show first, so a pending tooltip cannot appear after the dismissal.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (balloon != null && balloon.isShowing()) {
            balloon.dismiss();
        }
    }

    public void hideMainLoading(ViewGroup pb_progress) {
        // Subscribing and observing on the main thread lets callers on any thread change the
        // view's visibility.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> pb_progress.setVisibility(View.GONE), Timber::e);
    }

    public boolean isBackPressable() {
        return true;
    }

    public void mapsInfo() {

    }

    public void mapsInfoAuto() {
        mapsInfo();
    }

    public void mapsZoomIn() {
        // Animated steps of two zoom levels in or out.
        CameraUpdate zoom = CameraUpdateFactory.zoomBy(2);
        map.animateCamera(zoom);
    }

    public void mapsZoomOut() {
        CameraUpdate zoom = CameraUpdateFactory.zoomBy(-2);
        map.animateCamera(zoom);
    }

    public void myLocationClick(boolean shouldAddMarker) {
        // Needs both fine and coarse location. With them it reads the last known location; without
        // them it asks for both, and the result goes to the activity's permission callback.
        if (ContextCompat.checkSelfPermission(requireActivity(), permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(), permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Scoped to the activity, so the listener is removed when the activity stops. A null
            // location, such as when none is cached, changes nothing.
            fusedLocationClient.getLastLocation().addOnSuccessListener(requireActivity(), location -> {
                if (location != null) {
                    if (shouldAddMarker) {
                        final BatteryStatus batteryStatus = Utils.getBatteryStatus(requireContext());
                        // The device fix becomes a Position under the "FREEMIUM" key with the
                        // current battery status and location state. It is shown through
                        // addPosition, queued in the database and recentred at the saved zoom.
                        final Position position = new Position("FREEMIUM", location, batteryStatus, locationManager.isLocationEnabled(), false, "");
                        addPosition(position, true);
                        locationsDBManager.addLocationToQueue(position);
                        locationsDBManager.addToAllLocations(position);
                        CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), MapHelper.getZoom());
                        map.moveCamera(camera);
                    } else {
                        CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), MapHelper.getZoom());
                        map.moveCamera(camera);
                    }
                }
            });
        } else {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION}, 2913);
        }
    }

    public void onBackPressed() {
        // Closes every activity of this task's affinity instead of going back.
        requireActivity().finishAffinity();
    }

    public void onClick(View v) {
        // Each premium option opens the premium dialog with its own message; other views and other
        // types are ignored.
        if (v instanceof OptionElement) {
            OptionElement optionElement = (OptionElement) v;
            switch (optionElement.getType()) {
                case ZONES:
                    showPremiumDialog(R.string.dialog_premium_message_zones);
                    return;
                case AUTO_HISTORY:
                    showPremiumDialog(R.string.dialog_premium_message_routes);
                    return;
                case WEEKLY:
                    showPremiumDialog(R.string.dialog_premium_message_reports);
                    return;
                case AUTO_SPEED:
                    showPremiumDialog(R.string.dialog_premium_message_speed);
                    return;
                default:
                    return;
            }
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection has to happen before the fields below are read.
        App.getInstance().getAppComponent().inject(this);
        Timber.d("onCreate");
        // The launcher must be registered here, before the fragment starts. A granted notification
        // permission continues to the location sharing dialog.
        mPermissionResult = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        Utils.showLocationSharingDialog(requireActivity(), sharedPreferences, eventBus, v -> setupBackgroundLocationViews());
                    }
                });

        DateTime tmpNow;
        int time0 = 0, time1 = 0;
        tmpNow = DateTime.now();
        // Joda counts Monday as 1 and Sunday as 7; Sunday is mapped to 0 before both values are
        // logged.
        time0 = tmpNow.getDayOfWeek();
        if (time0 == 7) time0 = 0;
        time1 = DeviceInfo.todayInt();
        Timber.d("time0:" + time0 + " time1:" + time1);
        App.getInstance().getAppComponent().inject(this);
        // The preference is forced to true if it is not already true.
        if (!sharedPreferences.getBoolean("p_wlacz_ochrone", false))
            sharedPreferences.edit().putBoolean("p_wlacz_ochrone", true)
                    .apply();

        // Units come from the vehicle configuration; isMetric and speedUnit drive every speed and
        // distance text.
        isMetric = configurationManager.getConfigurationVehicleElement().getMetric();
        speedUnit = isMetric ? "km/h" : "mph";

        okCap = new CustomCap(BitmapDescriptorFactory.fromResource(R.drawable.arrow_ok), 16);
        clusteredItems = new ArrayList<>();

        // If sharing was on before, the background location service is asked to start through the
        // event bus.
        if (Utils.isLocationSharingEnabled(sharedPreferences)) {
            eventBus.post(new StartBackgroundLocationServiceEvent());
        }
        AppAnalytics.send(requireContext(), "ctm_open_dashboard_map");
        FirebaseAnalytics.getInstance(requireContext()).setUserProperty("user_type", "freemium");
        // Opens the system prompt to exempt the app from battery optimisation unless it is already
        // exempt.
        requestBatteryOptimizationSettings(requireContext());
        createTooltip();
    }

    /**
     * Makes the first camera follow in the evaluator use animateToMeters; it is cleared once that
     * has run.
     */
    private boolean first_time_zoom = true;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The location client is needed by myLocationClick, which can run from createMarkers as
        // soon as the map is ready.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        // Inflated without the container; the root is returned to the framework at the end of this
        // method.
        binding = FragmentMapDashboardBinding.inflate(getLayoutInflater());
        setupBackgroundLocationViews();
        binding.dateButton.setOnClickListener(this::onDateButtonClick);
        binding.rightMapMenu.mapsMyLocation.setOnClickListener(v -> myLocationClick(false));
        binding.rightMapMenu.mapsType.setOnClickListener(v -> switchMapType(map));
        binding.rightMapMenu.mapsZoomIn.setOnClickListener(v -> mapsZoomIn());
        binding.rightMapMenu.mapsZoomOut.setOnClickListener(v -> mapsZoomOut());
        binding.rightMapMenu.infoMap.setOnClickListener(v -> mapsInfoAuto());
        binding.rightMapMenu.followCamera.setOnClickListener(v -> changeFollowCamera());
        binding.locationButton.setOnClickListener(v -> checkNotificationsPermission());
        // Passes the saved state on to the map view and starts the asynchronous map load.
        setUpMapIfNeeded(bundle);
        return binding.getRoot();
    }

    public void onDateButtonClick(View view) {
        // The picker opens only after updateDateTime has set pickedDate, which onViewCreated does.
        if (pickedDate != null) {
            prepareCalendar();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Timber.d("test clikc map loaded");
        map = googleMap;
        // 3D buildings are turned off before any listener is set.
        map.setBuildingsEnabled(false);

        if (map != null) {
            // Returning false keeps the map's default marker click behaviour.
            map.setOnMarkerClickListener(marker -> {
                return false;
            });
            map.setOnCameraIdleListener(() -> {
                Timber.d("Camera zoom: %s", map.getCameraPosition().zoom);
                // A zoom of exactly 2 is not saved; any other idle zoom goes to MapHelper.setZoom,
                // which follow mode and location clicks read back.
                if (map.getCameraPosition().zoom != 2) {
                    MapHelper.setZoom(map.getCameraPosition().zoom, sharedPreferences);
                }

                // && binds tighter than ||, so this reads as (!animationsWork && !canAnimate) ||
                // shouldStop.
                if (!animationsWork && !canAnimate || shouldStop) {
                    LatLngBounds visibleRegion = map.getProjection().getVisibleRegion().latLngBounds;
                    // Filters the hidden-marker coordinates down to those inside the visible
                    // bounds off the main thread, then switches back to the map view's thread to
                    // change markers.
                    Observable.from(positionsGlobal.values())
                            .observeOn(Schedulers.io())
                            .filter(visibleRegion::contains)
                            .toList()
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(positions -> {
                                binding.mapOrigin.post(() -> {
                                    // Show every third visible marker, or all of them when there are fewer than three
                                    int step = positions.size() / 3;
                                    for (int i = 0, m = 0; i < positions.size(); i++, m++) {
                                        if (step == 0) {
                                            // The key joins the two double coordinates of the
                                            // LatLng as text; an entry that is not found is
                                            // skipped.
                                            Marker marker = markersGlobal.get(positions.get(m).latitude + "" + positions.get(m).longitude);
                                            if (marker == null)
                                                continue;
                                            if (!marker.isVisible()) {
                                                if (marker.getTag() != null) {
                                                    marker.setVisible(true);
                                                    // Newly shown markers get their icon redrawn from
                                                    // the secondary bitmap with an empty label.
                                                    pulseMarkerShow(customMarkerIconCreator.createSecondaryMarkerIconBitmap((Position) marker.getTag(), "", R.drawable.ic_orion_remove_marker_2), marker, 1000);
                                                }
                                            }
                                        } else {
                                            Marker marker = markersGlobal.get(positions.get(m).latitude + "" + positions.get(m).longitude);
                                            if (marker == null)
                                                continue;
                                            if (marker.getTag() != null) {
                                                Bitmap bitmap = customMarkerIconCreator.createSecondaryMarkerIconBitmap((Position) marker.getTag(), "", R.drawable.ic_orion_remove_marker_2);
                                                if (i % step == 0) {
                                                    if (!marker.isVisible()) {
                                                        marker.setVisible(true);
                                                        pulseMarkerShow(bitmap, marker, 1000);
                                                    }
                                                } else {
                                                    if (marker.isVisible()) {
                                                        pulseMarkerHide(bitmap, marker, 1000);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                            }, Timber::e);
                }
            });

            map.setOnCameraMoveStartedListener(reason -> {
                // A user gesture switches the follow button to the not-following icon;
                // canEditCamera itself is left unchanged.
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE && isAdded()) {
                    binding.rightMapMenu.followCamera.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.camera_not_following));
                }
            });
        }

        if (map != null) {
            // Map settings are applied first, then today is loaded from 00:00:00.000 to
            // 23:59:59.999 local time.
            setUpMap();
            createMarkers(new DateTime().withTime(0, 0, 0, 0).getMillis(), new DateTime().withTime(23, 59, 59, 999).getMillis());
        }
    }

    public void onResume() {
        super.onResume();
        Timber.d("resume");
        // Runs on every resume, so permissions, the option list and the snackbar are checked again
        // each time.
        prepareView();
        try {
            // Errors from resuming the map view are swallowed.
            binding.mapOrigin.onResume();
        } catch (Exception ignored) {

        }
        // The enable-location prompt appears only when location is off while the sharing service
        // is running.
        if (!Utils.isLocationEnabled(requireContext()) && Utils.isLocationSharingServiceRunning(eventBus)) {
            Utils.showEnableLocationDialog(requireActivity());
        }
    }

    public void onStart() {
        super.onStart();
        Timber.d("onStart");
        // The map view needs every lifecycle call forwarded; onStart, onPause, onStop and
        // onDestroyView pass theirs on.
        binding.mapOrigin.onStart();
    }

    public void onPause() {
        binding.mapOrigin.onPause();
        super.onPause();
    }

    public void onStop() {
        binding.mapOrigin.onStop();
        super.onStop();
    }

    public void onDestroyView() {
        binding.mapOrigin.onDestroy();
        super.onDestroyView();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Sets pickedDate and the date label to today, which allows the date picker to open.
        updateDateTime(DateTime.now());
    }

    public void pulseMarkerHide(Bitmap bitmap, Marker marker, long duration) {
        // Only hides the marker; the bitmap and duration are not used.
        marker.setVisible(false);
    }

    public void pulseMarkerShow(Bitmap bitmap, Marker marker, long duration) {
        // Only sets the icon; the caller has already made the marker visible.
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    public void setUpMap() {
        if (!isAdded())
            return;

        if (map != null) {
            checkAndSetMapType(map);
            map.getUiSettings().setZoomControlsEnabled(false);
            // The my-location dot is enabled only when both location permissions are granted. The
            // built-in button, zoom controls and toolbar are turned off because the fragment's own
            // menu supplies them.
            if (ContextCompat.checkSelfPermission(requireActivity(), permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            }
            map.getUiSettings().setMyLocationButtonEnabled(false);
            map.getUiSettings().setMapToolbarEnabled(false);
        }
    }

    public void setUpMapIfNeeded(Bundle bundle) {
        // The map view must receive onCreate before getMapAsync is called.
        binding.mapOrigin.onCreate(bundle);

        // The map is requested only once; if it already exists only a log line is written.
        if (map == null) {
            mapLoading = false;
            binding.mapOrigin.getMapAsync(this);
        } else {
            Timber.d("text cancel listeners");
        }
    }

    public void showInfoDialog() {
        DialogPremiumBinding binding = DialogPremiumBinding.inflate(getLayoutInflater());
        // The positive button opens the QR registration screen, and cancel just closes the dialog.
        new AlertDialog.Builder(getActivity(), R.style.car_track_dialog).setView(binding.getRoot()).setPositiveButton(getResources().getString(R.string.premium_dialog_register), (dialog, which) -> showQRCodeActivity()).setNegativeButton(getResources().getString(R.string.premium_dialog_cancel), null).create().show();
    }

    public void showMainLoading(ViewGroup pb_progress) {
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    pb_progress.getMeasuredHeight();
                    pb_progress.setVisibility(View.VISIBLE);
                }, Timber::e);
    }

    public void showSnackBar(String title, View.OnClickListener confirmClick, View.OnClickListener cancelClick) {
        Handler handler = new Handler(Looper.getMainLooper());
        // The snackbar appears 500 ms later, and only if the fragment is still visible and
        // attached with a view and no snackbar is showing. This stops the resume-time calls from
        // stacking snackbars.
        handler.postDelayed(() -> {
            if (!isVisible() || getActivity() == null || getView() == null || !isAdded() || isSnackbarShown)
                return;
            // Indefinite length: only a button or a swipe closes it.
            Snackbar snackBar = Snackbar.make(getView(), "", Snackbar.LENGTH_INDEFINITE);
            // Anchored to the bottom panel so it appears above it instead of covering it.
            snackBar.setAnchorView(binding.bottomAutoView.bottomLayoutAuto);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackBar.getView();
            TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            textView.setMaxLines(3);
            View textInflater = View.inflate(requireContext(), R.layout.snack_bar_layout, null);
            TextView message = textInflater.findViewById(R.id.message);

            message.setText(title);

            // Each button is made visible only when its listener is given.
            if (confirmClick != null) {
                MaterialButton confirm = textInflater.findViewById(R.id.apply);
                confirm.setVisibility(View.VISIBLE);
                confirm.setOnClickListener(confirmClick);
            }

            if (cancelClick != null) {
                MaterialButton cancel = textInflater.findViewById(R.id.cancel);
                cancel.setVisibility(View.VISIBLE);
                cancel.setOnClickListener(cancelClick);
            }

            // Adds the custom layout at index 0, ahead of the snackbar's own content.
            snackbarLayout.addView(textInflater, 0);
            snackBar.show();
            isSnackbarShown = true;
            snackBar.addCallback(new Snackbar.Callback() {

                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    isSnackbarShown = false;
                }
            });
        }, 500);

    }

    private Balloon balloon;

    public void showTooltip(View view) {
        if (balloon != null) {
            // The show runs one second later; the handler and runnable are kept so that
            // dismissTooltip can cancel it.
            handler = new Handler(Looper.getMainLooper());
            runnable = () -> {
                balloon.showAlignLeft(view);
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    private void launchPermissionActivity() {
        try {
            // Starts the permission screen in a new task and closes the hosting activity; any
            // failure is only logged.
            Intent intent = new Intent(requireActivity(), PermissionActivity.class);
            Bundle bundle = new Bundle();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            requireActivity().startActivity(intent,
                    bundle);
            requireActivity().finish();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void prepareCalendar() {
        Calendar calendar = Calendar.getInstance();
        // The picker counts months from 0 and Joda from 1, hence the -1 passed in and the +1 in
        // the callback. For example, picking March gives monthOfYear 2, which becomes Joda month
        // 3.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (dialog, year, monthOfYear, dayOfMonth) -> {
                    DateTime dateTimeMoreDays = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
                    Timber.d("picked_clicked: " + dateTimeMoreDays);
                    // Days older than four days before now open the premium dialog. For example,
                    // at 15:00 on the 10th the cutoff is 15:00 on the 6th, so the 6th (at
                    // midnight) is refused and the 7th is allowed.
                    if (new DateTime().minusDays(4).isAfter(dateTimeMoreDays)) {
                        showPremiumDialog(R.string.premium_dialog_message_history);
                        return;
                    }
                    binding.progressBarLayout.setVisibility(View.VISIBLE);
                    Observable.just(1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> {
                                updateDateTime(dateTimeMoreDays);
                                // True unless the picked day is today's day, month and year.
                                userChangedDate = (DateTime.now().getDayOfMonth() != dateTimeMoreDays.getDayOfMonth() || DateTime.now().getMonthOfYear() != dateTimeMoreDays.getMonthOfYear() || DateTime.now().getYear() != dateTimeMoreDays.getYear());
                                // The map and all marker maps are cleared, and firstIteration is
                                // set back, so createMarkers draws the picked day from scratch.
                                map.clear();
                                firstIteration = Boolean.TRUE;
                                clusteredItems.clear();
                                markersMap.clear();
                                markersGlobal.clear();
                                positionsGlobal.clear();
                                binding.noDataLayout.setVisibility(View.GONE);
                                // The range ends at 23:59:59 of the picked day; its milliseconds
                                // stay 0.
                                long endDateTime = new DateTime(year, monthOfYear + 1, dayOfMonth, 23, 59, 59).getMillis();
                                createMarkers(dateTimeMoreDays.getMillis(), endDateTime);
                            });
                }, pickedDate.getYear(), pickedDate.getMonthOfYear() - 1, pickedDate.getDayOfMonth());
        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.MONTH, -1);
        // The picker allows dates from one month ago up to today.
        datePickerDialog.setMinDate(calendar1);
        datePickerDialog.setMaxDate(calendar);
        datePickerDialog.show(requireActivity().getSupportFragmentManager(), DATE_DIALOG_TAG);
    }

    private void prepareView() {


        // A nonzero sum from checkPermission means at least one permission is denied, which opens
        // the permission screen. From Android 10 background location is checked as well.
        if (checkPermission() != PackageManager.PERMISSION_GRANTED)

            launchPermissionActivity();
        else
            // Checking for background permission for Android 10 devices
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (checkPermissionBackground() != PackageManager.PERMISSION_GRANTED) {
                    launchPermissionActivity();
                }
            }

        checkCurrentProtectionState();

        // Cleared first so that repeated resumes do not add the four option elements again.
        binding.profileOptionsContainer.removeAllViews();
        OptionElement historyView = new OptionElement(getActivity(), MenuItemType.AUTO_HISTORY);
        historyView.setOnClickListener(this);
        historyView.setId(R.id.history);
        binding.profileOptionsContainer.addView(historyView);

        OptionElement weeklyView = new OptionElement(getActivity(), MenuItemType.WEEKLY);
        weeklyView.setOnClickListener(this);
        weeklyView.setId(R.id.weekly);
        binding.profileOptionsContainer.addView(weeklyView);

        OptionElement speedView = new OptionElement(getActivity(), MenuItemType.AUTO_SPEED);
        speedView.setOnClickListener(this);
        speedView.setId(R.id.speed);
        binding.profileOptionsContainer.addView(speedView);

        OptionElement zonesView = new OptionElement(getActivity(), MenuItemType.ZONES);
        zonesView.setOnClickListener(this);
        zonesView.setId(R.id.zones);
        binding.profileOptionsContainer.addView(zonesView);

        binding.profileOptionsContainer.setVisibility(View.VISIBLE);


        // Offers registration through the QR screen; the cancel action opens the info dialog.
        showSnackBar(getString(R.string.register_snackbar), view -> showQRCodeActivity(), view -> showInfoDialog());
    }

    /**
     * The key of a position in the marker and position maps: the two coordinate strings
     * concatenated. For example, "52.1" and "21.0" give "52.121.0".
     */
    private static String markerKey(Position position) {
        return position.getLatitude() + position.getLongitude();
    }

    private void removeMarker(Position position) {
        // Drops this position's entry from each marker/position map
        String key = markerKey(position);
        markersMap.remove(key);
        positionsGlobal.remove(key);
        markersGlobal.remove(key);
    }

    public static void requestBatteryOptimizationSettings(Context context) {
        Intent intent = new Intent();
        String packageName = context.getPackageName();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // If the app is not exempt from battery optimisation, the system request screen opens for
        // this package. The context must be able to start an activity.
        if (pm.isIgnoringBatteryOptimizations(packageName)) {
            //nothing to do here, you've been whitelisted by user
        } else {
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + packageName));
            context.startActivity(intent);
        }
    }

    /**
     * Delivered on the main thread, because setupBackgroundLocationViews changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateDashboardEvent event) {
        setupBackgroundLocationViews();
    }

    private void setupBackgroundLocationViews() {
        // The icon follows the sharing service state. The tooltip is offered while sharing is off
        // and removed once it is on.
        final boolean locationSharingServiceRunning = Utils.isLocationSharingServiceRunning(eventBus);
        binding.locationButton.setImageResource(locationSharingServiceRunning ? R.drawable.loc_share_on_solid_circle :
                R.drawable.loc_share_off_solid_circle);

        if (!locationSharingServiceRunning) {
            showTooltip(binding.locationButton);
        } else {
            dismissTooltip();
        }
    }


    /**
     * Builds the dialog from the info layout with the given message and a separate buttons layout
     * beneath it. The buttons are wired after show. Positive opens QR registration, neutral opens
     * the info dialog, and both then close this one; negative only closes it.
     */
    private void showPremiumDialog(int message) {
        DialogConnectInfoBinding binding = DialogConnectInfoBinding.inflate(getLayoutInflater());
        binding.infoDialogTitle.setText(getResources().getString(R.string.connect_with_calmean));
        binding.image.setImageResource(R.drawable.car_track_logo);
        binding.messageLine1.setText(message);

        View buttonsView = getLayoutInflater().inflate(R.layout.dialog_custom_buttons, null);

        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(binding.getRoot());
        layout.addView(buttonsView);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.car_track_dialog);
        builder.setView(layout);

        AlertDialog  dialog = builder.create();
        dialog.show();

        MaterialButton positiveButton = buttonsView.findViewById(R.id.positive_button);
        MaterialButton negativeButton = buttonsView.findViewById(R.id.negative_button);
        MaterialButton neutralButton = buttonsView.findViewById(R.id.neutral_button);

        positiveButton.setOnClickListener(v -> {
            showQRCodeActivity();
            dialog.dismiss();
        });
        negativeButton.setOnClickListener(v -> dialog.dismiss());
        neutralButton.setOnClickListener(v -> {
            showInfoDialog();
            dialog.dismiss();
        });

    }

    private void showQRCodeActivity() {
        Intent intent = new Intent(requireActivity(), RegisterQRCodeActivity.class);
        startActivity(intent);
    }

    private void switchMapType(GoogleMap map) {
        if (map != null) {
            // Toggles between normal and satellite and saves the choice under the key that
            // checkAndSetMapType reads.
            if (sharedPreferences.getBoolean("map_type_normal", true)) {
                map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                sharedPreferences.edit().putBoolean("map_type_normal", false).apply();
            } else {
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                sharedPreferences.edit().putBoolean("map_type_normal", true).apply();
            }
        }
    }

    public void updateDateTime(DateTime dateTime) {
        pickedDate = dateTime;

        // The date is saved to preferences only when it is not today.
        if (!DateTimeHelper.isToday(dateTime))
            sharedPreferences.edit().putLong("pickedDate", dateTime.getMillis()).apply();

        if (pickedDate != null) {
            // Shown in the default locale's short date format.
            binding.dateButton.setText(pickedDate.toString(DateTimeFormat.shortDate()));
        }

        binding.dateLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LastLocation lastLocation) {
        // While another day is shown, live positions are ignored, so they do not mix into that
        // day's route.
        if (!userChangedDate) {
            // The position time is parsed as epoch milliseconds only for this log line.
            Timber.i("LastLocation %s", parser.print(new Date(Long.parseLong(lastLocation.getPosition().getTime())).getTime()));
            addPosition(lastLocation.getPosition(), false);
        }
    }

    public void zoomMapToLocation() {
        zoomOut();
    }

    public void zoomOut() {

        // Gathers the main markers from markersMap and every hidden small marker from
        // markersGlobal.
        List<LatLng> markersList = new ArrayList<>();
        for (Marker marker : markersMap.values()) {
            markersList.add(marker.getPosition());
        }
        if (markersGlobal != null) {
            for (Marker marker : markersGlobal.values()) {
                markersList.add(marker.getPosition());
            }
        }
        if (map != null && !markersList.isEmpty()) {
            if (markersList.size() > 1) {
                LatLngBounds.Builder bc = LatLngBounds.builder();
                for (LatLng ll : markersList) {
                    bc.include(ll);
                }
            } else {
                // only one point to show
                LatLng ll = markersList.get(0);
                map.moveCamera(CameraUpdateFactory.newLatLng(ll));
            }
        }

    }
}
