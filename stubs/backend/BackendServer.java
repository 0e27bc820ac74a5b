// Backend stand-in: the app's own backend can't be had, so this small JDK-only HTTP server answers
// its requests on localhost from the catalogue beside it (catalogue.tsv, images/).
// Start: java -cp target/classes backend.BackendServer [port] [folder]
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class BackendServer {
    public static final int PORT = 18765;

    public static class Post {
        public final int id;
        public final int category;
        public final String file;
        public int downloads;

        Post(int id, int category, String file, int downloads) {
            this.id = id;
            this.category = category;
            this.file = file;
            this.downloads = downloads;
        }
    }

    public volatile String version;
    public final List<Post> posts = new ArrayList<>();
    private final List<String[]> apps = new ArrayList<>();
    private final File folder;
    private final HttpServer server;

    private BackendServer(int port, File folder) throws IOException {
        this.folder = folder;
        for (String line : Files.readAllLines(new File(folder, "catalogue.tsv").toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f[0].equals("version")) {
                version = f[1];
            } else if (f[0].equals("post")) {
                posts.add(new Post(Integer.parseInt(f[1]), Integer.parseInt(f[2]), f[3], Integer.parseInt(f[4])));
            } else if (f[0].equals("app")) {
                apps.add(new String[] {f[1], f[2], f[3]});
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendServer start(int port, File folder) throws IOException {
        BackendServer backend = new BackendServer(port, folder);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String param = query != null && query.contains("=") ? query.substring(query.indexOf('=') + 1) : "";
        try {
            if (path.equals("/4latestdp_list.php")) {
                send(exchange, 200, "application/json", posts(p -> true, Comparator.comparingInt(p -> -p.id)));
            } else if (path.equals("/4getalldp_list.php")) {
                send(exchange, 200, "application/json",
                        posts(p -> String.valueOf(p.category).equals(param), Comparator.comparingInt(p -> -p.id)));
            } else if (path.equals("/4topdp_downloads_list.php")) {
                send(exchange, 200, "application/json", posts(p -> true, Comparator.comparingInt(p -> -p.downloads)));
            } else if (path.equals("/4updatedp_downloads.php")) {
                send(exchange, 200, "text/plain", countDownload(param));
            } else if (path.equals("/4app_version.php")) {
                send(exchange, 200, "text/plain", version);
            } else if (path.equals("/data.json")) {
                send(exchange, 200, "application/json", appList(exchange));
            } else if (path.startsWith("/images/") && new File(folder, path.substring(1)).isFile()) {
                byte[] image = Files.readAllBytes(new File(folder, path.substring(1)).toPath());
                send(exchange, 200, path.endsWith(".gif") ? "image/gif" : "image/png", image);
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", e.toString());
        }
    }

    private synchronized String posts(Predicate<Post> filter, Comparator<Post> order) {
        List<Post> chosen = new ArrayList<>();
        for (Post post : posts) {
            if (filter.test(post)) {
                chosen.add(post);
            }
        }
        chosen.sort(order);
        StringBuilder json = new StringBuilder("{\"posts\":[");
        for (Post post : chosen) {
            json.append(json.charAt(json.length() - 1) == '[' ? "" : ",")
                    .append("{\"statusid\":").append(quote(String.valueOf(post.id)))
                    .append(",\"statusname\":").append(quote(post.file))
                    .append(",\"totaldw\":").append(quote(String.valueOf(post.downloads))).append('}');
        }
        return json.append("]}").toString();
    }

    private synchronized String countDownload(String statusId) {
        for (Post post : posts) {
            if (String.valueOf(post.id).equals(statusId)) {
                post.downloads++;
                return "1";
            }
        }
        return "0";
    }

    private String appList(HttpExchange exchange) {
        String imageBase = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
        StringBuilder json = new StringBuilder("[");
        for (String[] app : apps) {
            json.append(json.length() > 1 ? "," : "")
                    .append("{\"name\":").append(quote(app[0]))
                    .append(",\"imgurl\":").append(quote(imageBase + app[1]))
                    .append(",\"pageurl\":").append(quote(app[2])).append('}');
        }
        return json.append(']').toString();
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        File folder = new File(args.length > 1 ? args[1] : "stubs/backend");
        start(port, folder);
        System.out.println("Backend stand-in listening on http://localhost:" + port + "/");
    }
}
