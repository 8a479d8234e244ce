// Stand-in for the app's backend server (the real one is not available here): a plain HTTP server
// on 127.0.0.1 that answers each request path /a/b/c with the file <dataDir>/a/b/c.json (404 with
// {"info":404} when there is none), whatever the method; {backend} in a file reads as this server's
// address, {today+N} as the date N days from today. It logs every request (method, path, query,
// body) to stdout and into a list that code in the same JVM can read. A PUT (an object upload, as
// the OSS client sends it) is kept in memory and answered 200; a GET of its path reads it back.
// The data folder may be several, joined by the path separator (':'): the first that holds the file
// answers, so a small folder can change a few replies of a larger one.
// From code: Backend.start(dataDir, port) (port 0 = any free port). From the command line:
// java stubs/backend/Backend.java <dataDir> <port>
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class Backend {
    /** One request as the server received it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private static final Pattern TODAY_PLUS = Pattern.compile("\\{today\\+(\\d+)}");
    private final HttpServer mServer;
    private final List<Path> mDataDirs = new ArrayList<>();
    private final List<Request> mRequests = new ArrayList<>();
    private final Map<String, byte[]> mUploads = new ConcurrentHashMap<>();

    private Backend(File dataDir, int port) throws IOException {
        for (String dir : dataDir.getPath().split(File.pathSeparator)) {
            mDataDirs.add(new File(dir).toPath().toAbsolutePath().normalize());
        }
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::handle);
    }

    public static Backend start(File dataDir, int port) throws IOException {
        Backend backend = new Backend(dataDir, port);
        backend.mServer.start();
        return backend;
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    /** The base URL to give the app, e.g. "http://127.0.0.1:8080/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (mRequests) {
            return new ArrayList<>(mRequests);
        }
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        boolean upload = exchange.getRequestMethod().equals("PUT");
        String body = upload ? bytes.length + " bytes" : new String(bytes, StandardCharsets.UTF_8);
        Request request = new Request(exchange.getRequestMethod(), path,
                exchange.getRequestURI().getRawQuery(), body);
        synchronized (mRequests) {
            mRequests.add(request);
        }
        String name = path.replaceAll("^/+|/+$", "");
        Path file = mDataDirs.get(0).resolve(name + ".json").normalize();
        for (Path dir : mDataDirs) {
            Path candidate = dir.resolve(name + ".json").normalize();
            if (candidate.startsWith(dir) && Files.isRegularFile(candidate)) {
                file = candidate;
                break;
            }
        }
        int status = 200;
        byte[] reply;
        if (upload) {
            // An object upload (the OSS client PUTs path-style): kept in memory and read back by GET.
            mUploads.put(path, bytes);
            reply = new byte[0];
        } else if (mUploads.containsKey(path)) {
            reply = mUploads.get(path);
        } else if (!name.isEmpty() && mDataDirs.stream().anyMatch(file::startsWith) && Files.isRegularFile(file)) {
            // A reply that names this server (an upload endpoint) says {backend}: its own address;
            // {today+N} reads as the date N days from today (yyyy-MM-dd), as a server gives dates to come.
            String text = Files.readString(file).replace("{backend}", url().replaceAll("/$", ""));
            reply = TODAY_PLUS.matcher(text).replaceAll(m -> LocalDate.now().plusDays(Integer.parseInt(m.group(1))).toString()).getBytes(StandardCharsets.UTF_8);
        } else {
            status = 404;
            reply = "{\"info\":404}".getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[backend] " + request + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/backend/Backend.java <dataDir> [port]");
            System.exit(2);
        }
        Backend backend = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("[backend] serving " + args[0] + " at " + backend.url());
    }
}
