/*
 * Holds the configuration manager and context passed in through SmsBlock_Factory, and implements
 * the Blockable hook. A private helper starts a blocking screen in the running app's own package,
 * named by class, and passes an empty message extra.
 */
package pl.fenvitix.data.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import pl.fenvitix.data.managers.ConfigurationManager;

public class SmsBlock implements Blockable {
    private static final String BLOCKING_ACTIVITY_CLASS = "pl.fenvitix.safemob.activities.BlockingActivity";
    public static final String MESSAGE_KEY = "message_key";
    ConfigurationManager configurationManager;
    Context context;

    public SmsBlock(ConfigurationManager configurationManager, Context context) {
        this.configurationManager = configurationManager;
        this.context = context;
    }

    @Override
    public void block(Activity activity) {
    }

    private void launchBlockingActivity() {
        Intent intent = new Intent();
        // The class name is a fixed string, so the class must exist inside whatever package the
        // running app has, or the start fails.
        intent.setComponent(new ComponentName(context.getPackageName(), BLOCKING_ACTIVITY_CLASS));
        intent.putExtra(MESSAGE_KEY, "");
        // Required because startActivity is called on a plain Context rather than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
