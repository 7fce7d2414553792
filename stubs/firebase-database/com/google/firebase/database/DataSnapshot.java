/*
 * Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database), which is not
 * served: values are kept in memory under their paths.
 */
package com.google.firebase.database;

public final class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
