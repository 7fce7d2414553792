/*
 * Runs as background work that empties the app's cache and files folders. It walks each tree
 * depth-first and then reports success, whatever was removed.
 */
package pl.fenvitix.safemob.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;

/**
 * Deletes the files the app keeps in its cache and files folders.
 */
public class DeleteAppDataWorker extends Worker {

    public static final String TAG = "DELETE_APP_DATA_WORKER";

    public DeleteAppDataWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        delete(getApplicationContext().getCacheDir());
        delete(getApplicationContext().getFilesDir());
        return Result.success();
    }

    /**
     * listFiles returns null for a missing or unreadable folder, and that case is skipped.
     * Subfolders are emptied before their own delete, because a non-empty folder is not removed.
     * The two top folders themselves remain.
     */
    private static void delete(File folder) {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    delete(file);
                }
                file.delete();
            }
        }
    }
}
