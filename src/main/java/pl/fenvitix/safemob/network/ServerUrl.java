package pl.fenvitix.safemob.network;

/**
 * The one place that reads the "safemob.server" system property: when set (e.g.
 * http://127.0.0.1:8080), it replaces the scheme, host and port of the backend URLs.
 */
public final class ServerUrl {

    public static String of(String url) {
        String server = System.getProperty("safemob.server");
        if (server == null) {
            return url;
        }
        return server + url.replaceFirst("^https?://[^/]*", "");
    }
}
