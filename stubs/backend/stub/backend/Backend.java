/*
 * Stand-in for the app's backend and its token server, which cannot be had here: a small HTTP
 * server on loopback (the JDK's HttpServer) that serves every call of EndpointService,
 * ImageService and the token server, keeping what it is sent. It is the licence server too, and
 * refuses every licence request.
 *
 * Alone: mvn -q test-compile org.codehaus.mojo:exec-maven-plugin:3.6.4:java -Dexec.classpathScope=test -Dexec.mainClass=stub.backend.Backend (port 8080)
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    private static final Pattern DEVICE_CALL = Pattern.compile(".*/devices/([^/]+)/(.+)");

    /** What the backend keeps of one device. */
    public static final class Device {
        public volatile String pushToken;
        public volatile String userAgent;
        public volatile JsonElement configuration;
        public final Map<String, JsonElement> elements = new ConcurrentHashMap<>();
        public final List<Map<String, String>> alerts = Collections.synchronizedList(new ArrayList<>());
        public final List<JsonElement> localizations = Collections.synchronizedList(new ArrayList<>());
        public volatile String profileImageUuid;
    }

    private final HttpServer server;
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Map<String, Boolean> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Boolean> refreshTokens = new ConcurrentHashMap<>();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on " + backend.url());
    }

    /** The address to give the app in the safemob.server property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public Device device(String deviceId) {
        return devices.computeIfAbsent(deviceId, id -> new Device());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.endsWith("/token")) {
                token(exchange, form(new String(body, StandardCharsets.UTF_8)));
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !accessTokens.containsKey(auth.replaceFirst("^Bearer ", ""))) {
                send(exchange, 401, "application/json", "{\"error\":\"invalid_token\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.endsWith("/getProfileImage")) {
                byte[] image = images.get(String.valueOf(form(exchange.getRequestURI().getRawQuery()).get("fileUuid")));
                if (image == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "image/jpeg", image);
                }
                return;
            }
            Matcher call = DEVICE_CALL.matcher(path);
            if (!call.matches()) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            json(exchange, deviceCall(exchange, device(call.group(1)), exchange.getRequestMethod() + " " + call.group(2), body));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject deviceCall(HttpExchange exchange, Device device, String call, byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8);
        JsonObject answer = status("SUCCESS");
        switch (call) {
            case "GET configuration":
                if (device.configuration == null) {
                    return status("NO_CONFIGURATION");
                }
                answer.add("configuration", device.configuration);
                return answer;
            case "PUT configuration":
                device.configuration = JsonParser.parseString(text);
                return answer;
            case "GET configuration/elements":
                JsonObject elements = new JsonObject();
                for (String key : queryValues(exchange.getRequestURI().getRawQuery(), "key")) {
                    if (device.elements.containsKey(key)) {
                        elements.add(key, device.elements.get(key));
                    }
                }
                answer.add("elements", elements);
                return answer;
            case "PUT configuration/elements":
                for (Map.Entry<String, JsonElement> element : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    device.elements.put(element.getValue().getAsJsonObject().get("elementType").getAsString(), element.getValue());
                }
                return answer;
            case "GET license":
                return status("NO_LICENSE");
            case "PUT push-token":
                device.pushToken = form(text).get("registrationId");
                return answer;
            case "PUT user-agent":
                device.userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
                return answer;
            case "POST alerts":
                device.alerts.add(form(text));
                return answer;
            case "POST localizations":
                device.localizations.add(JsonParser.parseString(text));
                return answer;
            case "POST profile-image":
                String uuid = UUID.randomUUID().toString();
                images.put(uuid, body);
                device.profileImageUuid = uuid;
                answer.addProperty("imageUuid", uuid);
                return answer;
            default:
                return status("UNKNOWN_CALL");
        }
    }

    /** OAuth2 token endpoint: client credentials, or a refresh token it issued earlier. */
    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        String grant = form.get("grant_type");
        boolean granted = "client_credentials".equals(grant)
                || "refresh_token".equals(grant) && refreshTokens.remove(String.valueOf(form.get("refresh_token"))) != null;
        if (!granted) {
            send(exchange, 400, "application/json", "{\"error\":\"invalid_grant\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject tokens = new JsonObject();
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, true);
        refreshTokens.put(refresh, true);
        tokens.addProperty("access_token", access);
        tokens.addProperty("refresh_token", refresh);
        tokens.addProperty("token_type", "bearer");
        // accessTokens never drops an entry in this stub, so a token stays valid for as long as
        // the server runs, even though it reports expires_in of 3600; under OAuth2, a token is
        // treated as lapsed once expires_in seconds have passed.
        tokens.addProperty("expires_in", 3600);
        json(exchange, tokens);
    }

    private static JsonObject status(String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new ConcurrentHashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts.length == 2) {
                    values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static List<String> queryValues(String query, String name) {
        List<String> values = new ArrayList<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts.length == 2 && parts[0].equals(name)) {
                    values.add(URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static void json(HttpExchange exchange, JsonElement json) throws IOException {
        send(exchange, 200, "application/json", new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
