package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Stand-in for the app's API server (the real one can't be had): a small JDK HttpServer on 127.0.0.1.
 * Each /api/... path is answered with the JSON file kept for it under the data folder (/api/devices/active
 * -> DATA/api/devices/active.json), else with a plain success body; other paths get 404. It reads the
 * params as the app sends them: a form or multipart body, gzip-compressed, and when an area key is given
 * the single DES-encrypted "params" field, which it decrypts; with the key it also encrypts its answers as
 * the app expects. Every request (path, params, headers) is recorded for whoever runs it.
 * <p>
 * Run alone (it prints each request): {@code java -cp target/classes server.ApiServer [port] [data folder]
 * [area key]}, then point the app at it with {@code -Dapp.server=http://127.0.0.1:PORT}.
 */
public class ApiServer {

    /** The answer to an /api/ path that has no file. */
    public static final String SUCCESS = "{\"error\":0,\"error_reason\":\"\"}";

    /** One request as it arrived: its params as read (decrypted when they came encrypted). */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> headers;
        public final boolean encrypted;

        Request(String method, String path, Map<String, String> params, Map<String, String> headers, boolean encrypted) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.encrypted = encrypted;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params + (encrypted ? " (encrypted)" : "");
        }
    }

    private final File dataDir;
    private final String areaKey;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private HttpServer server;
    private ExecutorService executor;
    private boolean printRequests = false;

    /**
     * @param dataDir the folder of the answer files
     * @param areaKey the app's area key when it encrypts, else null
     */
    public ApiServer(File dataDir, String areaKey) {
        this.dataDir = dataDir;
        this.areaKey = areaKey == null || areaKey.isEmpty() ? null : areaKey;
    }

    /** Starts on 127.0.0.1 at the port, or at a free one for 0. */
    public ApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The address to give the app as app.server. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests so far, oldest first. */
    public List<Request> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readBody(exchange);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            boolean encrypted = areaKey != null && params.containsKey("params");
            if (encrypted) {
                String plain = new String(des(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(params.remove("params"))),
                        StandardCharsets.UTF_8);
                parseForm(plain, params);
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            Request request = new Request(exchange.getRequestMethod(), path, params, headers, encrypted);
            requests.add(request);
            if (printRequests) {
                System.out.println(request);
            }
            if (!path.startsWith("/api/")) {
                send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            File file = new File(dataDir, path.substring(1) + ".json");
            byte[] answer = file.isFile() ? Files.readAllBytes(file.toPath()) : SUCCESS.getBytes(StandardCharsets.UTF_8);
            if (areaKey != null) {
                answer = Base64.getEncoder().encode(des(Cipher.ENCRYPT_MODE, answer));
            }
            send(exchange, 200, answer);
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** a=1&b=2, url-encoded, into params. */
    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** The text parts into params; a file part as its file name and size. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, part.length() - 2);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (name != null) {
                params.put(name, fileName != null ? fileName + " (" + value.length() + " bytes)"
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        String mark = " " + key + "=\"";
        int start = head.indexOf(mark);
        return start < 0 ? null : head.substring(start + mark.length(), head.indexOf('"', start + mark.length()));
    }

    /** DES with the area key, as the app's CryptoUtil does it. */
    private byte[] des(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(mode, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(areaKey.getBytes(StandardCharsets.UTF_8))));
        return cipher.doFinal(data);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        ApiServer server = new ApiServer(data, args.length > 2 ? args[2] : null);
        server.printRequests = true;
        server.start(port);
        System.out.println("API stand-in at " + server.getUrl() + " (data " + data + "); each request is printed; Ctrl-C stops it");
    }
}
