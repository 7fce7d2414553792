package pl.fenvitix.safemob.utils;

import android.content.Context;

/**
 * Form validation for the welcome screens; the vehicle form checks its fields itself.
 */
public class ValidationHelper {

    private final Context context;

    public ValidationHelper(Context context) {
        this.context = context;
    }
}
