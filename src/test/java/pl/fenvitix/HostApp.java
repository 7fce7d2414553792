package pl.fenvitix;

import android.provider.Settings;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.FirebaseApp;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.safemob.App;

import stub.backend.Backend;
import timber.log.Timber;

/**
 * The app as Robolectric hosts it (robolectric.properties names it): each test is a new process,
 * given before App.onCreate what a device gives it then: an ANDROID_ID, FirebaseApp and
 * WorkManager (which their content providers start on a device), and the backend stand-in the
 * app is pointed at.
 */
public class HostApp extends App {
    public static final String ANDROID_ID = "a1b2c3d4e5f60718";
    public static Backend backend;

    @Override
    public void onCreate() {
        try {
            reset(DataComponent.Initializer.class, "instance");
            reset(EventBus.class, "defaultInstance");
            if (backend != null) {
                backend.stop();
            }
            backend = Backend.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Timber.uprootAll();
        FirebaseApp.clearInstancesForTest();
        System.setProperty("safemob.server", backend.url());
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        FirebaseApp.initializeApp(this);
        WorkManagerTestInitHelper.initializeTestWorkManager(this, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        super.onCreate();
    }

    /** Replaces the backend stand-in, on its port, by one that answers every call with this status. */
    public static HttpServer answerEveryCallWith(String status, List<String> calls) throws Exception {
        int port = URI.create(backend.url()).getPort();
        backend.stop();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().replaceFirst(".*/devices/[^/]+/", ""));
            byte[] body = ("{\"status\":\"" + status + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static void reset(Class<?> owner, String field) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
