/*
 * Reports throwables passed to Timber to Crashlytics and drops the message text itself, since log
 * never calls the parent tree. Tags are enriched with the calling method and line number.
 */
package pl.fenvitix.safemob.utils.logger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Custom tree reporting exceptions to crash reports. Tag format:
 * [RELEASE][LOG_TAG#method#line_number]
 */

public class TimberTree extends Timber.DebugTree {
    private String getBuildType() {
        return "release".toUpperCase();
    }

    @Override
    public String createStackElementTag(StackTraceElement element) {
        String tag = super.createStackElementTag(element);
        return String.format("[" + getBuildType() + "][%s#%s#%s]", tag, element.getMethodName(), element.getLineNumber());
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        // Calls without a throwable produce no output at all.
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }
}
