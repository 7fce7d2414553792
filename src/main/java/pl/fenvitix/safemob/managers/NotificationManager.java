/*
 * Builds the app's notifications on one low-importance channel, which the constructor registers.
 * Both notifications come from the builder helper, which sets the icon, accent colour and a tap
 * action that opens ChooseActivity. getTrackingNotification returns an ongoing notification for
 * its caller to post. showDailySummary posts its own notification under SUMMARY_NOTIFICATION_ID.
 */
package pl.fenvitix.safemob.managers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.ChooseActivity;

import timber.log.Timber;

/**
 * The app's notifications: the one shown while the car's location is tracked, and the daily
 * summary.
 */
public class NotificationManager {

    public static final String CHANNEL_ID = "location_tracking";
    public static final int TRACKING_NOTIFICATION_ID = 556;
    /**
     * Separate ids, because posting under an id replaces whatever notification that id already
     * shows.
     */
    public static final int SUMMARY_NOTIFICATION_ID = 557;

    private final Context context;

    public NotificationManager(Context context) {
        this.context = context;
        createChannel(context, CHANNEL_ID, R.string.location_sharing_notif);
    }

    /**
     * Android 8 and later refuse a notification whose channel does not exist.
     */
    public static void createChannel(Context context, String channelId, int nameId) {
        // Below Android 8 there is no channel API, and NotificationCompat ignores the channel id
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(android.app.NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(channelId, context.getString(nameId), android.app.NotificationManager.IMPORTANCE_LOW));
        }
    }

    private NotificationCompat.Builder builder(String title, String text) {
        // Request code 0 with the same Intent gives one PendingIntent shared by both
        // notifications. FLAG_IMMUTABLE keeps the Intent from being altered when it is fired, and
        // Android 12 and later demand a mutability flag.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, ChooseActivity.class), PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.auto_notif_icon)
                .setColor(ContextCompat.getColor(context, R.color.accent))
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(open);
    }

    /**
     * setOngoing keeps the user from swiping this notification away while tracking runs.
     */
    public Notification getTrackingNotification() {
        return builder(context.getString(R.string.location_sharing_notif), context.getString(R.string.location_sharing_is_active))
                .setOngoing(true)
                .build();
    }

    /**
     * Tells how many locations were collected today; posting may be refused without the
     * notification permission.
     */
    public void showDailySummary(int collectedToday) {
        // With 12 locations the text reads the collected string, a space, then 12. setAutoCancel
        // removes the notification once it is tapped.
        Notification notification = builder(context.getString(R.string.app_name), context.getString(R.string.collected) + " " + collectedToday)
                .setAutoCancel(true)
                .build();
        try {
            NotificationManagerCompat.from(context).notify(SUMMARY_NOTIFICATION_ID, notification);
        } catch (SecurityException e) {
            Timber.e(e, "daily summary not shown");
        }
    }
}
