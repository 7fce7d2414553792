package pl.fenvitix.safemob.utils.logger;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Custom crashreporting tree for logging message to crashlytics
 */
public class CrashReportingTree extends Timber.Tree {
    /**
     * {@inheritDoc}
     * <p>
     * Don't log to crashlytics VERBOSE and DEBUG messages. Log any exception if there is any.
     *
     * @param priority  {@inheritDoc}
     * @param tag       {@inheritDoc}
     * @param message   {@inheritDoc}
     * @param throwable {@inheritDoc}
     */
    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        // VERBOSE and DEBUG are dropped even when they carry a throwable.
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return;
        }

        // Tag and message are never forwarded. Only a non-null throwable at INFO or above goes on.
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }
}
