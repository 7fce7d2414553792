/*
 * Draws marker bitmaps for Google Maps on Android canvases: pin-shaped person markers with a photo
 * or a colored initial, car markers showing speed, cluster markers showing an average speed or a
 * last time, geofence labels with a watch icon, and text centered on a drawable. The constructor
 * converts fixed dp sizes to pixels once and pre-scales a shared marker icon. Most drawing methods
 * then reuse radius and offset so that a photo or icon sits 10 px inside the circle. Fill colors
 * per key come from a shrinking pool, so different keys get distinct colors until the pool runs
 * out. Most methods wrap the finished bitmap in a BitmapDescriptor; a few return the Bitmap
 * itself.
 */
package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import pl.fenvitix.data.models.Position;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.network.ServerUrl;

public class CustomMarkerIconCreator {
    private static final String TAG = "CustomMarkerIconCreator";

    /**
     * Palette that getMarkerColor draws from; each entry must be a "#RRGGBB" string that
     * Color.parseColor accepts.
     */
    private static final String[] MARKER_COLORS = {
            "#06BA12", "#268C2D", "#02790A", "#3CDD47", "#67DD6F", "#05A162", "#217955", "#02693F",
            "#39D093", "#61D0A3", "#0A7294", "#215C6F", "#034960", "#3DA6C9", "#62B0C9", "#1735A1",
            "#2B3C78", "#081C68", "#4B67D0", "#6E83D0", "#3518A3", "#3D2C7A", "#1C086A", "#674BD1",
            "#846FD1", "#5312A0", "#4D2878", "#330668", "#8445D0", "#986AD0", "#7C0A9D", "#632375",
            "#500366", "#AE3DCE", "#B664CE", "#B3067F", "#862569", "#740252", "#D93BA9", "#D965B6",
            "#CA0659", "#972958", "#830238", "#E43F84", "#E46B9E", "#ED3F08", "#B25031", "#9A2702",
            "#B26731", "#9A4302", "#F68F43", "#F6AB73", "#B27831", "#9A5602", "#F6A643", "#F6BB73",
            "#EDA008", "#B28731", "#9A6702", "#F6BA43", "#F6CA73", "#EDC408", "#B29B31", "#9A7F02",
            "#F6D643", "#F6DF73", "#EDDC08", "#B2A831", "#9A8F02", "#F6E943", "#F6EC73", "#CAE707",
            "#9DAD2F", "#839602", "#DCF342", "#E2F372", "#96DD07", "#7EA62D", "#619002", "#B4EE41",
            "#C4EE6F"};

    /**
     * Helper image
     */
    ImageHelper imageHelper;
    /**
     * Picasso instance
     */
    Picasso picasso;

    /**
     * Set to 70 dp in pixels, which equals 2 * (radius + offset), so offset + radius lands on the
     * bitmap center (up to rounding).
     */
    private int markerHeight;

    private int markerWidth;

    private Context context;

    /**
     * Circle radius in pixels (25 dp); images inside it are scaled to (radius - 10) * 2 so they
     * keep a 10 px margin from the edge.
     */
    private int radius;
    /**
     * Gap in pixels (10 dp) between the bitmap edge and the circle; icons are drawn at offset +
     * 10.
     */
    private int offset;
    /**
     * Pool of colors not yet handed out; getMarkerColor removes one per new key and refills the
     * pool from MARKER_COLORS once it is empty.
     */
    private ArrayList<String> colorsList;
    /**
     * Picks which remaining pool entry a new key receives.
     */
    private Random randomColor;
    /**
     * Remembers the color given to each key, so repeated calls for the same key keep the same
     * fill.
     */
    private HashMap<String, String> colorMap;


    /**
     * Draws a marker with no name, photo or key, so it gets the null key's pool color and a blank
     * initial.
     */
    public BitmapDescriptor createMainMarkerIcon(boolean isAlert){
        return createMainMarkerIcon(null,null,null,null,isAlert);
    }

    /**
     * Precondition: every Position must have a speed that Double.parseDouble accepts. With an
     * empty list the sum 0.0 divided by 0 gives NaN, and (int) NaN prints as "0".
     */
    public BitmapDescriptor createSecondaryMarkerIconAuto(List<Position> posList){
        Bitmap bitmap = Bitmap.createBitmap(markerWidth, markerHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        double speedSum = 0.0;
        for(Position pos : posList){
          // Speeds are decimal strings such as "12.50", as Position stores them.
          speedSum = speedSum+Double.parseDouble(pos.getSpeed());
        }
        // Example: speeds "12.5" and "20.0" give 32.5 / 2 = 16.25, which is shown as "16".
        double averageSpeed = speedSum/posList.size();

        Paint photoPaint = new Paint();
        photoPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        photoPaint.setAntiAlias(true);
        // cluster_marker is already scaled to (radius - 10) * 2, so drawing it at offset + 10
        // centers it on radius + offset.
        canvas.drawBitmap(cluster_marker, (float) (offset + 10.0), (float) (offset + 10.0), photoPaint);

        String avgText = ((int) averageSpeed + "");
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(getPixelsFromDp(9.0));
        // The value sits 13 px above the center and "km/h" 13 px below, so together they form two
        // lines centered on the icon.
        canvas.drawText(avgText, 0, avgText.length(), radius + offset, radius + offset - 13, textPaint);

        canvas.drawText("km/h", 0, 4, radius + offset, radius + offset + 13, textPaint);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Precondition: name must be null or non-empty, because only its first character is drawn and
     * drawText with end index 1 fails on an empty string.
     */
    public BitmapDescriptor createMainMarkerIcon(String name, String profileUrl, Bitmap backgroundImage,String backgroundColor,boolean isAlert) {
        Bitmap bitmap = Bitmap.createBitmap(markerWidth, markerHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        // radius / sqrt(2) is the horizontal and vertical distance from the center to a point on
        // the circle at 45 degrees. Example: radius 50 px gives 35.36.
        double triangleBase = radius / Math.sqrt(2);


        // A cached photo is looked for only when the caller gave no bitmap; its path is the cache
        // directory, a fixed folder, then profileUrl plus ".png".
        if (backgroundImage == null && profileUrl != null) {
            try {

                StringBuilder builder = new StringBuilder(context.getCacheDir().getAbsolutePath());
                builder.append("/CalmeanParentalAuto");
                builder.append("/").append(profileUrl);
                builder.append(".png");
                String fileName = builder.toString();
                File logDir = new File(fileName);
                // A missing file leaves backgroundImage null, which selects the colored-initial
                // branch below.
                if (logDir.exists()) {
                    backgroundImage = BitmapFactory.decodeFile(fileName);
                }
            } catch (Exception e) {
                // Without a cached image the letter marker is drawn instead
            }
        }

        Paint circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);

        // A photo marker uses a fixed blue fill, or red when isAlert is set. A letter marker uses
        // the pool color stored for backgroundColor, so every marker with the same key shares a
        // fill.
        if (backgroundImage != null) {

            if (isAlert) {
                circlePaint.setColor(MARKER_WITCH_ICON_COLOR_RED);
            } else {
                circlePaint.setColor(MARKER_WITCH_ICON_COLOR);
            }
        } else {
            circlePaint.setColor(Color.parseColor(getMarkerColor(backgroundColor)));
        }

        Path triangle = new Path();
        // The circle is centered on the bitmap, which (see markerHeight) equals (offset + radius,
        // offset + radius).
        triangle.addCircle((float) (markerWidth / 2.0), (float) (markerHeight / 2.0), radius, Path.Direction.CW);
        canvas.drawPath(triangle, circlePaint);

        triangle = new Path();
        // The triangle joins the two 45-degree points on the lower half of the circle to the
        // bottom-center pixel, forming the pin tip. Example at density 2: (34.6, 105.4), (70,
        // 140), (105.4, 105.4).
        triangle.moveTo((float) (offset + radius - triangleBase), (float) (offset + radius + triangleBase));
        triangle.lineTo((float) (markerWidth / 2.0), markerHeight);
        // Mirrors the left point across the vertical center line: markerWidth minus the left x.
        triangle.lineTo((float) (markerWidth - (offset + radius - triangleBase)), (float) (offset + radius + triangleBase));
        canvas.drawPath(triangle, circlePaint);

        if (backgroundImage != null) {
            // Any photo size is forced to a square of (radius - 10) * 2; at density 2 that is 80
            // px, drawn from 30 to 110 inside a circle spanning 20 to 120.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(backgroundImage, (radius - 10) * 2, (radius - 10) * 2, false);
            Paint photoPaint = new Paint();
            photoPaint.setStyle(Paint.Style.FILL);
            photoPaint.setAntiAlias(true);

            canvas.drawBitmap(scaledBitmap, (float) (offset + 10.0), (float) (offset + 10.0), photoPaint);
        } else {
            // A null name becomes a space, so drawText(name, 0, 1) still has one character to
            // draw.
            if (name == null) {
                name = " ";
            } else {
                name = name.toUpperCase();
            }
            Paint textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(getPixelsFromDp(24.0));
            // The baseline sits 24 px below the circle center, with the letter horizontally
            // centered at radius + offset.
            canvas.drawText(name, 0, 1, radius + offset, (float) (radius + offset + 24.0), textPaint);
            // The literal text "null" is treated like a missing id, so no download is attempted.
            if (profileUrl != null && !profileUrl.equals("null")) {
                if (picasso != null) {

                    final String imageUrl = ServerUrl.of("https://api.parental-service.example:443/t/parental-service.example/parctrl/1.0.0/getProfileImage?fileUuid=") + profileUrl;
                    // NetworkPolicy.NO_CACHE makes Picasso skip its disk cache lookup and go to
                    // the network for this image.
                    picasso.load(imageUrl)
                            .transform(new OvalTransformation(profileUrl))
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .into(new Target() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                                    // Uses the same scaling and inset as the cached-photo branch,
                                    // drawing into this method's canvas.
                                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (radius - 10) * 2, (radius - 10) * 2, false);
                                    Paint photoPaint = new Paint();
                                    photoPaint.setStyle(Paint.Style.FILL);
                                    photoPaint.setAntiAlias(true);

                                    canvas.drawBitmap(scaledBitmap, (float) (offset + 10.0), (float) (offset + 10.0), photoPaint);
                                }

                                // A failed download is ignored and the initial stays as drawn.
                                @Override
                                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {
                                }
                            });
                }
            }
        }

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Precondition: position.getSpeed() must parse as a double. The bitmap is a 56 dp square,
     * smaller than the 70 dp pin bitmaps.
     */
    public BitmapDescriptor createSecondaryMarkerIconAuto(Position position,int res){
        Bitmap markerBitmap = Bitmap.createBitmap(getPixelsFromDp(56), getPixelsFromDp(56), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(markerBitmap);
        Bitmap iconAuto;
        // The default drawable reuses the bitmap the constructor pre-scaled instead of decoding it
        // again.
        if(res==R.drawable.ic_orion_remove_marker_2){
            iconAuto=regular_marker;
        }else {
            iconAuto = BitmapFactory. decodeResource(context.getResources(), res);
            iconAuto = Bitmap.createScaledBitmap(iconAuto, (radius - 10) * 2, (radius - 10) * 2, false);
        }
        Paint photoPaint = new Paint();
        if(Double.parseDouble(position.getSpeed())>0.0){
            photoPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        }else {
            photoPaint.setStyle(Paint.Style.FILL);
        }

        photoPaint.setAntiAlias(true);
        canvas.drawBitmap(iconAuto, (float) (offset + 10.0), (float) (offset + 10.0), photoPaint);

        // The cast truncates toward zero: "59.9" shows "59" and "-3.7" shows "-3".
        String avgText = ((int) (Double.parseDouble(position.getSpeed())) + "");
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(getPixelsFromDp(9.0));
        canvas.drawText(avgText, 0, avgText.length(), radius + offset, radius + offset - 13, textPaint);

        canvas.drawText("km/h", 0, 4, radius + offset, radius + offset + 13, textPaint);

        return BitmapDescriptorFactory.fromBitmap(markerBitmap);
    }

    /**
     * Constructor
     *
     * @param context Context
     */
    public CustomMarkerIconCreator(Context context) {
        // Sizes are computed before regular_marker is scaled, because the scaling uses radius.
        this.context = context;
        colorsList = new ArrayList<>();
        randomColor = new SecureRandom();
        colorMap = new HashMap<>();
        markerHeight = getPixelsFromDp(70.0);
        markerWidth = getPixelsFromDp(70.0);
        radius = getPixelsFromDp(25.0);
        offset = getPixelsFromDp(10.0);
        // The pool starts full; getMarkerColor refills it the same way after it empties.
        colorsList.addAll(Arrays.asList(MARKER_COLORS));

        // Decoded once here and scaled to (radius - 10) * 2, so every marker that draws it skips
        // decoding.
        regular_marker = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_orion_remove_marker_2);
        regular_marker = Bitmap.createScaledBitmap(regular_marker, (radius - 10) * 2, (radius - 10) * 2, false);
        // Both fields refer to the same Bitmap object, so cluster and regular markers show the
        // same icon.
        cluster_marker = regular_marker;
    }


    /**
     * parentId may be null, since HashMap accepts a null key, and all null callers then share one
     * color. After the pool empties it is refilled, so keys seen later can repeat colors already
     * in use.
     */
    private String getMarkerColor(String parentId) {
        if (colorsList.isEmpty()) {
            colorsList.addAll(Arrays.asList(MARKER_COLORS));
        }
        if (colorMap.containsKey(parentId)) {
            return colorMap.get(parentId);
        }
        int index = randomColor.nextInt(colorsList.size());
        // Removing the chosen entry from the pool is what keeps colors distinct between keys until
        // the pool is used up.
        colorMap.put(parentId, colorsList.remove(index));
        return colorMap.get(parentId);
    }

    /**
     * Get pixels from Design dp
     *
     * @param dp double
     * @return int
     */
    private int getPixelsFromDp(double dp) {
        // With no context or resources every size becomes 0, which the constructor then uses for
        // the bitmap sizes.
        if(context == null || context.getResources() == null) {
            return 0;
        }
        final double scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. Example: 25 dp at density
        // 1.5 gives 37.5 + 0.5 = 38; 70 dp at density 2 gives 140.
        return (int)(dp * scale + 0.5);

    }


    Bitmap regular_marker;
    Bitmap cluster_marker;
    Bitmap gray_marker;
    Bitmap green_marker;
    /**
     * ARGB fill for photo pins; the red value below is used when isAlert is true.
     */
    private static final int MARKER_WITCH_ICON_COLOR = 0xFF004C8C;
    private static final int MARKER_WITCH_ICON_COLOR_RED = 0xFFD00028;
    private static final int HIGHLIGHT_COLOR_START = 0xFFFF8400;
    private static final int HIGHLIGHT_COLOR_END = 0x66FF8400;

    /**
     * Stacks overlay 38 px below the top of a new bitmap and draws background at y 28, shifted
     * right by 1.2 times its own height. The result is as wide as overlay and 38 px taller.
     */
    public static Bitmap mergeImage(android.graphics.Bitmap background, android.graphics.Bitmap overlay) {
        int width, height;
        height = overlay.getHeight()+38;
        width = overlay.getWidth();

        android.graphics.Bitmap finalBitmap = android.graphics.Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        android.graphics.Canvas canvas = new android.graphics.Canvas(finalBitmap);

        canvas.drawBitmap(background, (float) background.getHeight()*1.2f, 28.0f, null);
        canvas.drawBitmap(overlay, 0.0f, 38.0f, null);
        return finalBitmap;
    }

    /**
     * Places c under s in a bitmap as wide as s and as tall as both together. Both are tinted with
     * light_green through SRC_IN, which keeps each pixel's alpha and replaces its color.
     */
    public Bitmap combineImages(Bitmap c, Bitmap s,int nameSize) {
        Bitmap cs;

        int width, height = 0;



        height = s.getHeight() + c.getHeight();
        width = s.getWidth();



        //CREATE A BITMAP WITH WIDTH AND HEIGHT WE ARE CALCULATING
        cs = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas comboImage = new Canvas(cs);

        Paint paint = new Paint();
        PorterDuffColorFilter filter = new PorterDuffColorFilter
                (ContextCompat.getColor(context,R.color.light_green), PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(filter);





        // c starts at width / 2.2 across and 10 px below the bottom of s. Example: s of 408 x 68
        // and c of 64 x 64 puts c at (185.5, 78) in a 408 x 132 bitmap.
        comboImage.drawBitmap(c, (float) (width/2.2), (float) s.getHeight()+10, paint);
        // s is moved right by nameSize pixels and down 10; the geofence caller passes the name's
        // length, so "Home" shifts it 4 px.
        comboImage.drawBitmap(s, (float) nameSize,10.0f,paint);




        return cs;
    }


    /**
     * Any exception, including a null username reaching username.length(), makes this return null
     * instead of a descriptor.
     */
    public BitmapDescriptor createGeofenceMarkerIcon(String geofenceName, String username, boolean isFollow
    , boolean isShow) {
        try {
            if (geofenceName == null) {
                geofenceName = "";
            }
            // The label bitmap is 204 x 34 dp; the name is drawn 24 dp tall on the vertical center
            // line, and the username 16 dp tall with its baseline on the bottom edge.
            Bitmap markerBitmap = Bitmap.createBitmap(getPixelsFromDp(204), getPixelsFromDp(34), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(markerBitmap);
            String otpTextFull = geofenceName;

            Paint textPaint = new Paint();
            textPaint.setAntiAlias(true);
            // The follow state only selects the text color.
            if(isFollow){
                textPaint.setColor(Color.parseColor("#2fa330"));
            }else {
                textPaint.setColor(Color.parseColor("#808080"));
            }
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(getPixelsFromDp(24.0));
            canvas.drawText(otpTextFull, 0, otpTextFull.length(), (float) (markerBitmap.getWidth() / 2.0), (float) (markerBitmap.getHeight() / 2.0), textPaint);

            textPaint.setTextSize(getPixelsFromDp(16.0));
            canvas.drawText(username, 0, username.length(), (float) (markerBitmap.getWidth() / 2f), (float) markerBitmap.getHeight(), textPaint);

            // isShow selects the silent watch drawable and otherwise the loud one. Either is
            // scaled to a fixed 64 px, independent of screen density, before being stacked under
            // the text by combineImages.
            if(isShow){
                Bitmap silentWatch = BitmapFactory. decodeResource(context.getResources(), R.drawable.silent_watch);
                silentWatch = Bitmap.createScaledBitmap(silentWatch, 64, 64, false);
                markerBitmap = combineImages(silentWatch, markerBitmap,otpTextFull.length());
            }else {
                Bitmap loudWatch = BitmapFactory. decodeResource(context.getResources(), R.drawable.loud_watch);
                loudWatch = Bitmap.createScaledBitmap(loudWatch, 64, 64, false);
                markerBitmap = combineImages(loudWatch, markerBitmap,otpTextFull.length());
            }

            return BitmapDescriptorFactory.fromBitmap(markerBitmap);
        }catch (Exception ex){
            return null;
        }
    }

    /**
     * Draws the car pin with onlyIcon true, so show alone decides whether a time label is added.
     */
    public BitmapDescriptor createMainMarkerIconWithLocationdesc(Position locationDesc,Boolean show){
        return createMainMarkerIconWithLocations(null,null,R.drawable.avatar_car,null,locationDesc,true,show);
    }

    /**
     * The pin is always the fixed blue fill, and the drawable named by ressource is tinted white
     * through SRC_IN. Unboxing onlyIcon or show fails if either is null.
     */
    public BitmapDescriptor createMainMarkerIconWithLocations(String name, String profileUrl, int ressource,String backgroundColor,Position position,Boolean onlyIcon,Boolean show) {
        Bitmap bitmap = Bitmap.createBitmap(markerWidth, markerHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        double triangleBase = radius / Math.sqrt(2);



        Paint circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);

        circlePaint.setColor(MARKER_WITCH_ICON_COLOR);


        Path triangle = new Path();
        triangle.addCircle((float) (markerWidth / 2.0), (float) (markerHeight / 2.0), radius, Path.Direction.CW);
        canvas.drawPath(triangle, circlePaint);

        triangle = new Path();
        triangle.moveTo((float) (offset + radius - triangleBase), (float) (offset + radius + triangleBase));
        triangle.lineTo((float) (markerWidth / 2.0), markerHeight);
        triangle.lineTo((float) (markerWidth - (offset + radius - triangleBase)), (float) (offset + radius + triangleBase));
        canvas.drawPath(triangle, circlePaint);


            // ressource must name a bitmap that BitmapFactory can decode, since the result is
            // scaled right away.
            Bitmap bitMapIcon = BitmapFactory. decodeResource(context.getResources(), ressource);

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitMapIcon, (radius - 10) * 2, (radius - 10) * 2, false);
            Paint photoPaint = new Paint();
            photoPaint.setStyle(Paint.Style.FILL);
            photoPaint.setAntiAlias(true);
            photoPaint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(scaledBitmap, (float) (offset + 10.0), (float) (offset + 10.0), photoPaint);


        // The time label needs both flags set; otherwise the plain pin is returned.
        if (onlyIcon){
            if(show){

                    String time = "";
                    // Characters 11 to 15 give the HH:mm part of a timestamp laid out as
                    // yyyy-MM-dd HH:mm; shorter or null times draw an empty string.
                    if(position.getTime()!=null &&  position.getTime().length()>=16) {
                        time = position.getTime().substring(11, 16);
                    }
                    Paint textPaint = new Paint();
                    textPaint.setAntiAlias(true);
                    textPaint.setColor(ContextCompat.getColor(context,R.color.secondary));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextSize(getPixelsFromDp(9.0));
                    // The time is drawn at y 22 px on the pin bitmap before mergeImage places the
                    // pin 38 px down over the label background.
                    canvas.drawText(time, 0, time.length(), radius + offset, 22, textPaint);

                    Bitmap background = BitmapFactory. decodeResource(context.getResources(), R.drawable.marker_time_background);

                   return BitmapDescriptorFactory.fromBitmap(mergeImage(background, bitmap));

            }
        }

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }


    /**
     * Delegates to createSecondaryMarkerIconAuto with the same arguments.
     */
    public BitmapDescriptor createSecondaryMarkerIcon(Position position,int res) {
        return createSecondaryMarkerIconAuto(position, res);
    }

    /**
     * Draws the same image as createSecondaryMarkerIconAuto(Position, int) but returns the Bitmap,
     * so callers can combine it further before wrapping it.
     */
    public Bitmap createSecondaryMarkerIconAutoBitmap(Position position,int res){
        Bitmap markerBitmap = Bitmap.createBitmap(getPixelsFromDp(56), getPixelsFromDp(56), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(markerBitmap);
        Bitmap iconAuto;
        if(res==R.drawable.ic_orion_remove_marker_2){
            iconAuto=regular_marker;
        }else {
            iconAuto = BitmapFactory. decodeResource(context.getResources(), res);
            iconAuto = Bitmap.createScaledBitmap(iconAuto, (radius - 10) * 2, (radius - 10) * 2, false);
        }
        Paint photoPaint = new Paint();
        if(Double.parseDouble(position.getSpeed())>0.0){
            photoPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        }else {
            photoPaint.setStyle(Paint.Style.FILL);
        }

        photoPaint.setAntiAlias(true);
        canvas.drawBitmap(iconAuto, (float) (offset + 10.0), (float) (offset + 10.0), photoPaint);

        String avgText = ((int) (Double.parseDouble(position.getSpeed())) + "");
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(getPixelsFromDp(9.0));
        canvas.drawText(avgText, 0, avgText.length(), radius + offset, radius + offset - 13, textPaint);

        canvas.drawText("km/h", 0, 4, radius + offset, radius + offset + 13, textPaint);

        return markerBitmap;
    }

    /**
     * Passes position and res on to the bitmap variant; the unit argument is not forwarded.
     */
    public Bitmap createSecondaryMarkerIconBitmap(Position position, String unit,int res){
        return createSecondaryMarkerIconAutoBitmap(position, res);
    }

    /**
     * Precondition: posList must be non-empty, because its last element is read; an empty list
     * throws IndexOutOfBoundsException.
     */
    public BitmapDescriptor createSecondaryMarkerIconWSCluster(List<Position> posList){
        Bitmap bitmap = Bitmap.createBitmap(markerWidth, markerHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        Paint photoPaint = new Paint();
        photoPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        photoPaint.setAntiAlias(true);
        canvas.drawBitmap(cluster_marker, (float) (offset + 10.0), (float) (offset + 10.0), photoPaint);

        // "0" is shown when the last position has no usable time.
        String timeText = "0";
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(getPixelsFromDp(9.0));

        // Show the HH:mm part of the last position's time when available
        Position lastPosition = posList.get(posList.size() - 1);
        if(lastPosition.getTime()!=null && lastPosition.getTime().length()>=16) {
            timeText = lastPosition.getTime().substring(11, 16);
        }
        canvas.drawText(timeText, 0, timeText.length(), radius + offset, radius + offset - 13, textPaint);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Draws gText centered on a copy of the drawable resourceId, using gContext rather than the
     * stored context for resources and density.
     */
    public Bitmap drawMultilineTextToBitmap(Context gContext,
                                            int resourceId,
                                            String gText) {

        // prepare canvas
        Resources resources = gContext.getResources();
        // Text size and padding are converted from dp to pixels with this density, without the
        // rounding that getPixelsFromDp applies.
        float scale = resources.getDisplayMetrics().density;
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resourceId);

        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmap.getConfig(), true);

        // The canvas draws into the mutable copy, so the decoded original is left untouched.
        Canvas canvas = new Canvas(bitmap);
        // new antialised Paint
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // text color - #004C8C
        paint.setColor(Color.rgb(0, 76, 140));
        // text size in pixels
        paint.setTextSize((int) (12 * scale));

        // set text width to canvas width minus 10dp padding
        int textWidth = canvas.getWidth() - (int) (10 * scale);

        // init StaticLayout for text
        StaticLayout textLayout = new StaticLayout(
                gText, paint, textWidth, Layout.Alignment.ALIGN_CENTER, 0.8f, 0.0f, false);

        // get height of multiline text
        int textHeight = textLayout.getHeight();

        // get position of text's top left corner
        float x = (bitmap.getWidth() - textWidth) / 2.0F;
        // Dividing by 2.2 instead of 2 places the text a little above center. Example: a 200 px
        // bitmap and 50 px of text give y 68.2 instead of 75.
        float y = (bitmap.getHeight() - textHeight) / 2.2F;

        // draw text to the Canvas center
        canvas.save();
        // StaticLayout draws from (0, 0), so the translate moves it to the computed corner;
        // restore undoes the translate for any later drawing.
        canvas.translate(x, y);
        textLayout.draw(canvas);
        canvas.restore();

        return bitmap;

    }


}
