/*
 * Throws a NullPointerException whose text is String.valueOf(message) when a value is null. Logs
 * warnings and errors, with their throwables, under the single tag "Ads".
 */
package app.base;

import android.util.Log;

/**
 * Small helpers of the ad code: argument checks and logging.
 */
public final class AdsLog {

    public static final String TAG = "Ads";

    public static void checkNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
