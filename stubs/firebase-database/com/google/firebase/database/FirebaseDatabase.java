/*
 * Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database), which is not
 * served: values are kept in memory under their paths.
 */
package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    final Map<String, Object> values = new TreeMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path.replaceAll("^/+|/+$", ""));
    }
}
