/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which cannot issue
 * tokens without Google Play services and its servers: the token is made and kept on the device.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** A push message: its data map, and the "message_type" entry. */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!key.equals("message_type")) {
                data.put(key, String.valueOf(bundle.get(key)));
            }
        }
        return data;
    }

    public String getMessageType() {
        return bundle.getString("message_type");
    }
}
