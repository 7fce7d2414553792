/*
 * Base for background workers that run as foreground work under a sync notification and report
 * their result through a callback. startWork promotes the worker to foreground, waits five seconds
 * on an Rx timer, then calls runWork. runWork must eventually call success or failed on the
 * callback to complete the returned future. The base runWork finishes only when no account is
 * connected, so subclasses have to handle the connected case themselves.
 */
package pl.fenvitix.safemob.workers;

import android.app.Notification;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;

import timber.log.Timber;

public class BaseListenableWorker extends ListenableWorker {
    public static final String WorkerNotificationChannelId = "data_sync";
    public static final int WorkerNotificationId = 555;

    public BaseListenableWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);

    }


    public ForegroundInfo createForegroundInfo(String title) {
        Context context = getApplicationContext();

        // The channel id passed here and the one set below are the same "data_sync" value.
        Notification notification = new NotificationCompat.Builder(context, "data_sync")
                .setContentTitle(context.getString(R.string.data_sync_notif))
                .setTicker(context.getString(R.string.data_sync_notif))
                .setSmallIcon(R.drawable.auto_notif_icon)
                .setColor(ContextCompat.getColor(context, R.color.accent))
                .setChannelId(WorkerNotificationChannelId)
                .setContentTitle(title)

                .build();



        // From Android Q onward a foreground service type is supplied with the notification. Older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new ForegroundInfo(WorkerNotificationId, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE);
        } else {
            return new ForegroundInfo(WorkerNotificationId, notification);
        }
    }

    @NonNull
    @Override
    public ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
        return CallbackToFutureAdapter.getFuture(completer ->
        {
            // The future completes immediately with the same default title that startWork uses.
            completer.set(createForegroundInfo(getApplicationContext().getString(R.string.data_sync_notif)));
            return "ForegroundInfo";
        });
    }

    /**
     * Completes the callback with success when no account is connected. Otherwise it does nothing,
     * so the future stays pending unless an override completes it.
     */
    public void runWork(WorkerCallback callback) {
        if (!App.getInstance().isAccountConnected()) {
            callback.success();
            return;
        }
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        try {
            // Runs before the delayed work is scheduled, so the notification shows for the whole
            // five-second wait.
            setForegroundAsync(createForegroundInfo(getApplicationContext().getString(R.string.data_sync_notif)));

            return CallbackToFutureAdapter.getFuture(completer -> {
                        WorkerCallback workerCallback = new WorkerCallback() {
                            @Override
                            public void failed() {
                                completer.set(Result.failure());
                            }

                            @Override
                            public void success() {
                                completer.set(Result.success());
                            }
                        };

                        // run the actual work after a 5 second delay
                        rx.Observable.just(1).delay(5L, TimeUnit.SECONDS).subscribe(
                                        integer -> {
                                            runWork(workerCallback);
                                        },
                                        throwable -> workerCallback.failed());
                        // CallbackToFutureAdapter uses this return value only as a debug label for
                        // the future.
                        return workerCallback;
                    }
            );
        } catch (Exception e) {
            Timber.e(e);
            // Any exception while setting up returns an already-failed result instead of throwing
            // out of startWork.
            return CallbackToFutureAdapter.getFuture(completer -> completer.set(Result.failure()));
        }


    }

    /**
     * The bridge between the Rx-based subclass work and the future returned by startWork. Each
     * result should be reported only once.
     */
    public interface WorkerCallback {
        void failed();

        void success();
    }


}
