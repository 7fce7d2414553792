/*
 * Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database), which is not
 * served: values are kept in memory under their paths.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.TreeMap;

public final class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    /** Replaces the value at this path and everything below it. */
    public Task<Void> setValue(Object value) {
        synchronized (database.values) {
            database.values.keySet().removeIf(key -> key.equals(path) || key.startsWith(path + "/"));
            database.values.put(path, value);
        }
        return Tasks.forResult(null);
    }

    /** The value at this path: a stored value, or a map of the children below it, or null. */
    public Task<DataSnapshot> get() {
        synchronized (database.values) {
            if (database.values.containsKey(path)) {
                return Tasks.forResult(new DataSnapshot(database.values.get(path)));
            }
            Map<String, Object> children = new TreeMap<>();
            for (Map.Entry<String, Object> entry : database.values.entrySet()) {
                if (entry.getKey().startsWith(path + "/")) {
                    children.put(entry.getKey().substring(path.length() + 1).split("/")[0], entry.getValue());
                }
            }
            return Tasks.forResult(new DataSnapshot(children.isEmpty() ? null : children));
        }
    }
}
