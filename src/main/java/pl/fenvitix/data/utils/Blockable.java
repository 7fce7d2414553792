/*
 * A single-method contract: implementations receive the Activity to act on through block.
 */
package pl.fenvitix.data.utils;

import android.app.Activity;

public interface Blockable {
    void block(Activity activity);
}
