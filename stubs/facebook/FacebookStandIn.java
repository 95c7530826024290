// Stand-in for Facebook's servers, for runs and tests of this app: answers from stubs/facebook-data.json.
package facebook;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookStandIn {

    private static final String DEFAULT_AVATAR = "143086968_2856368904622192_1959732218791162458_n";

    private static HttpsServer server;
    private static JSONObject data;
    // Names of everyone in the data (account, friends as loaded, others), by id.
    private static Map<String, String> names;

    private FacebookStandIn() {
    }

    /** Loads the data file afresh and, the first time, starts listening on 127.0.0.1:443. */
    public static synchronized void start() throws Exception {
        reset();
        if (server != null) {
            return;
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", FacebookStandIn::handle);
        s.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "facebook-standin");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
    }

    /** Reloads the data file (System property facebook.standin.data, default stubs/facebook-data.json). */
    public static synchronized void reset() throws IOException, JSONException {
        String path = System.getProperty("facebook.standin.data", "stubs/facebook-data.json");
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        names = new HashMap<>();
        JSONObject account = data.getJSONObject("account");
        names.put(account.getString("id"), account.getString("name"));
        for (String key : new String[] {"friends", "others"}) {
            JSONArray people = data.optJSONArray(key);
            for (int i = 0; people != null && i < people.length(); i++) {
                names.put(people.getJSONObject(i).getString("id"), people.getJSONObject(i).getString("name"));
            }
        }
    }

    /** Ids of the current friends, in data order. */
    public static synchronized List<String> friendIds() throws JSONException {
        List<String> ids = new ArrayList<>();
        JSONArray friends = data.getJSONArray("friends");
        for (int i = 0; i < friends.length(); i++) {
            ids.add(friends.getJSONObject(i).getString("id"));
        }
        return ids;
    }

    /** The loaded data; unfriending changes its friends array. */
    public static synchronized JSONObject data() {
        return data;
    }

    // ---------------------------------------------------------------- dispatch

    private static final class Reply {
        int status;
        String type;
        byte[] body;
        final Map<String, List<String>> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (FacebookStandIn.class) {
                reply = route(ex, body);
            }
        } catch (Exception e) {
            reply = text(500, "text/plain", e.toString());
        }
        System.out.println("[facebook] " + ex.getRequestMethod() + " " + host(ex) + ex.getRequestURI() + " -> " + reply.status);
        ex.getResponseHeaders().putAll(reply.headers);
        if (reply.type != null) {
            ex.getResponseHeaders().set("Content-Type", reply.type);
        }
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Reply route(HttpExchange ex, String body) throws Exception {
        String host = host(ex);
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        if (host.equals("m.facebook.com")) {
            if (method.equals("GET") && (path.equals("/") || path.equals("/home.php"))) {
                return home(ex);
            }
            if (path.equals("/login.php")) {
                return method.equals("POST") ? login(form(body)) : html(200, loginForm(null));
            }
        } else if (host.equals("www.facebook.com")) {
            if (method.equals("POST") && path.equals("/api/graphql/")) {
                return graphql(ex, form(body));
            }
        } else if (host.equals("graph.facebook.com")) {
            if (method.equals("GET")) {
                return graph(ex, path.replaceFirst("^/v[0-9]+(\\.[0-9]+)?(?=/)", ""));
            }
        } else if (host.equals("scontent.xx.fbcdn.net")) {
            if (method.equals("GET")) {
                return png(ex.getRequestURI().getRawPath());
            }
        }
        return text(404, "text/plain; charset=UTF-8", "Not found");
    }

    // ---------------------------------------------------------------- m.facebook.com

    private static Reply home(HttpExchange ex) throws JSONException {
        JSONObject account = data.getJSONObject("account");
        if (!validSession(ex)) {
            return html(200, loginForm(null));
        }
        if (account.optBoolean("locked")) {
            return html(200, "<!DOCTYPE html><html><head><title>Account locked</title></head><body>"
                    + "<h1>Account locked</h1><p>Your account " + escape(account.getString("name"))
                    + " has been locked. Log in to confirm your identity.</p></body></html>");
        }
        JSONObject init = new JSONObject();
        init.put("USER_ID", account.getString("id"));
        init.put("NAME", account.getString("name"));
        init.put("accessToken", account.getString("access_token"));
        return html(200, "<!DOCTYPE html><html><head><title>Facebook</title></head><body>"
                + "<form method=\"post\" action=\"/composer/\">"
                + "<input type=\"hidden\" name=\"fb_dtsg\" value=\"" + escape(account.getString("fb_dtsg")) + "\" autocomplete=\"off\" />"
                + "</form>"
                + "<div>Welcome, " + escape(account.getString("name")) + "</div>"
                + "<script>var CurrentUserInitialData=" + unescapeSlashes(init.toString()) + ";</script>"
                + "</body></html>");
    }

    private static Reply login(Map<String, String> form) throws JSONException {
        JSONObject account = data.getJSONObject("account");
        if (account.getString("email").equals(form.get("email")) && account.getString("password").equals(form.get("pass"))) {
            Reply reply = text(302, "text/html; charset=UTF-8", "");
            List<String> setCookies = new ArrayList<>();
            for (Map.Entry<String, String> c : cookies(account.getString("cookie")).entrySet()) {
                setCookies.add(c.getKey() + "=" + c.getValue() + "; Domain=.facebook.com; Path=/");
            }
            reply.headers.put("Set-Cookie", setCookies);
            reply.headers.put("Location", List.of("https://m.facebook.com/"));
            return reply;
        }
        return html(200, loginForm("The email or password you entered is incorrect."));
    }

    private static String loginForm(String error) {
        return "<!DOCTYPE html><html><head><title>Log in to Facebook</title></head><body>"
                + (error == null ? "" : "<div id=\"login_error\">" + escape(error) + "</div>")
                + "<form method=\"post\" action=\"/login.php\">"
                + "<input type=\"email\" name=\"email\" />"
                + "<input type=\"password\" name=\"pass\" />"
                + "<button type=\"submit\" name=\"login\">Log in</button>"
                + "</form></body></html>";
    }

    // ---------------------------------------------------------------- www.facebook.com/api/graphql/

    private static Reply graphql(HttpExchange ex, Map<String, String> form) throws JSONException {
        JSONObject account = data.getJSONObject("account");
        if (!validSession(ex) || !account.getString("fb_dtsg").equals(form.get("fb_dtsg"))) {
            return json(200, errors("Please log in to continue."));
        }
        String name = form.get("fb_api_req_friendly_name");
        if (form.containsKey("q")) {
            if (!form.get("q").startsWith("viewer(){message_threads{")) {
                return json(200, errors("Unsupported query."));
            }
            return json(200, threads());
        }
        if ("ProfileCometAppCollectionListRendererPaginationQuery".equals(name)) {
            return json(200, friendsPage(new JSONObject(form.get("variables"))));
        }
        if ("FriendingCometUnfriendMutation".equals(name)) {
            return json(200, unfriend(new JSONObject(form.get("variables")).getJSONObject("input")));
        }
        return json(404, errors("Unknown query."));
    }

    private static JSONObject threads() throws JSONException {
        String me = data.getJSONObject("account").getString("id");
        JSONArray threads = data.getJSONArray("threads");
        JSONArray nodes = new JSONArray();
        for (int i = 0; i < threads.length(); i++) {
            JSONObject t = threads.getJSONObject(i);
            JSONArray participants = new JSONArray();
            JSONArray ids = t.getJSONArray("participants");
            for (int k = 0; k <= ids.length(); k++) {
                String id = k < ids.length() ? ids.getString(k) : me;
                JSONObject actor = new JSONObject().put("id", id).put("name", names.get(id));
                participants.put(new JSONObject().put("messaging_actor", actor));
            }
            JSONObject node = new JSONObject();
            node.put("id", t.getString("id"));
            node.put("thread_type", t.getString("type"));
            node.put("name", t.has("name") ? t.getString("name") : JSONObject.NULL);
            node.put("messages_count", t.getInt("messages_count"));
            node.put("all_participants", new JSONObject().put("nodes", participants));
            nodes.put(node);
        }
        JSONObject messageThreads = new JSONObject().put("count", nodes.length()).put("nodes", nodes);
        return new JSONObject().put("viewer", new JSONObject().put("message_threads", messageThreads));
    }

    private static JSONObject friendsPage(JSONObject variables) throws JSONException {
        String me = data.getJSONObject("account").getString("id");
        String collection = new String(Base64.getMimeDecoder().decode(variables.getString("id")), StandardCharsets.UTF_8);
        if (!collection.equals("app_collection:" + me + ":2356318349:2")) {
            return errors("Invalid collection.");
        }
        int offset;
        try {
            offset = variables.isNull("cursor") ? 0 : offsetOf(variables.getString("cursor"));
        } catch (IllegalArgumentException e) {
            return errors("Invalid cursor.");
        }
        int count = variables.optInt("count", 8);
        JSONArray friends = data.getJSONArray("friends");
        int end = Math.min(friends.length(), offset + Math.max(count, 0));
        JSONArray edges = new JSONArray();
        for (int i = offset; i < end; i++) {
            JSONObject f = friends.getJSONObject(i);
            JSONObject node = new JSONObject();
            node.put("node", new JSONObject().put("id", f.getString("id")));
            node.put("title", new JSONObject().put("text", f.getString("name")));
            if (f.has("url")) {
                node.put("url", f.getString("url"));
            }
            node.put("image", new JSONObject().put("uri", f.getString("avatar")));
            if (f.has("subtitle") || f.has("mutual")) {
                JSONArray ranges = new JSONArray();
                if (f.has("mutual")) {
                    ranges.put(new JSONObject().put("count", f.getInt("mutual")));
                }
                node.put("subtitle_text", new JSONObject().put("text", f.optString("subtitle", "")).put("aggregated_ranges", ranges));
            } else {
                node.put("subtitle_text", JSONObject.NULL);
            }
            JSONObject owner = new JSONObject();
            if (f.has("gender")) {
                owner.put("gender", f.getString("gender"));
            }
            JSONObject profileAction = new JSONObject().put("restrictable_profile_owner", owner);
            JSONObject handler = new JSONObject().put("profile_action", profileAction);
            JSONObject action = new JSONObject().put("client_handler", handler);
            node.put("actions_renderer", new JSONObject().put("action", action));
            edges.put(new JSONObject().put("node", node).put("cursor", cursorOf(i + 1)));
        }
        JSONObject pageInfo = new JSONObject();
        pageInfo.put("has_next_page", end < friends.length());
        pageInfo.put("end_cursor", end > offset ? cursorOf(end) : JSONObject.NULL);
        JSONObject pageItems = new JSONObject().put("edges", edges).put("page_info", pageInfo);
        JSONObject node = new JSONObject().put("pageItems", pageItems);
        return new JSONObject().put("data", new JSONObject().put("node", node));
    }

    private static JSONObject unfriend(JSONObject input) throws JSONException {
        String me = data.getJSONObject("account").getString("id");
        String id = input.optString("unfriended_user_id");
        JSONArray friends = data.getJSONArray("friends");
        if (me.equals(input.optString("actor_id"))) {
            for (int i = 0; i < friends.length(); i++) {
                if (friends.getJSONObject(i).getString("id").equals(id)) {
                    friends.remove(i);
                    JSONObject person = new JSONObject().put("id", id);
                    JSONObject remove = new JSONObject().put("unfriended_person", person);
                    return new JSONObject().put("data", new JSONObject().put("friend_remove", remove));
                }
            }
        }
        return errors("Not friends");
    }

    // ---------------------------------------------------------------- graph.facebook.com

    private static Reply graph(HttpExchange ex, String path) throws JSONException {
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        JSONObject account = data.getJSONObject("account");
        JSONObject user = null;
        if (path.equals("/me") || path.equals("/" + account.getString("id"))) {
            user = account;
        } else if (path.matches("/[0-9]+")) {
            JSONArray friends = data.getJSONArray("friends");
            for (int i = 0; i < friends.length(); i++) {
                if (path.equals("/" + friends.getJSONObject(i).getString("id"))) {
                    user = friends.getJSONObject(i);
                }
            }
            if (user == null) {
                return graphError(404, "Unsupported get request. Object with ID '" + path.substring(1)
                        + "' does not exist.", "GraphMethodException", 100);
            }
        } else if (!path.equals("/me/posts")) {
            return graphError(404, "Unknown path components: " + path, "OAuthException", 2500);
        }
        String token = query.get("access_token");
        boolean authorised = token == null || token.isEmpty()
                ? validSession(ex) : token.equals(account.getString("access_token"));
        if (!authorised) {
            return graphError(400, "Invalid OAuth access token.", "OAuthException", 190);
        }
        if (user == null) {
            try {
                return json(200, posts(ex, query));
            } catch (IllegalArgumentException e) {
                return graphError(400, "Invalid paging parameter.", "OAuthException", 100);
            }
        }
        return userInfo(user, query.getOrDefault("fields", "id,name"));
    }

    private static Reply userInfo(JSONObject user, String fields) throws JSONException {
        List<String> wanted = List.of(fields.split(","));
        JSONObject o = new JSONObject();
        if (wanted.contains("name")) {
            o.put("name", user.getString("name"));
        }
        if (wanted.contains("picture")) {
            String url = user.has("avatar") ? user.getString("avatar") : user.getString("picture");
            JSONObject picture = new JSONObject();
            picture.put("height", 50);
            picture.put("is_silhouette", url.contains(DEFAULT_AVATAR));
            picture.put("url", url);
            picture.put("width", 50);
            o.put("picture", new JSONObject().put("data", picture));
        }
        o.put("id", user.getString("id"));
        return text(200, "application/json; charset=UTF-8", unescapeSlashes(o.toString(3)));
    }

    private static JSONObject posts(HttpExchange ex, Map<String, String> query) throws JSONException {
        String me = data.getJSONObject("account").getString("id");
        String fields = query.getOrDefault("fields", "id");
        int limit = Math.max(1, Integer.parseInt(query.getOrDefault("limit", "25")));
        int offset = query.containsKey("after") ? offsetOf(query.get("after")) : 0;
        JSONArray posts = data.getJSONArray("posts");
        int end = Math.min(posts.length(), offset + limit);
        JSONArray list = new JSONArray();
        for (int i = offset; i < end; i++) {
            JSONObject p = posts.getJSONObject(i);
            JSONObject o = new JSONObject().put("id", me + "_" + p.getString("id"));
            if (fields.contains("created_time")) {
                o.put("created_time", p.getString("created_time"));
            }
            if (fields.contains("reactions")) {
                JSONArray reactions = new JSONArray();
                JSONArray ids = p.getJSONArray("reactions");
                for (int k = 0; k < ids.length(); k++) {
                    reactions.put(new JSONObject().put("id", ids.getString(k)).put("name", names.get(ids.getString(k))));
                }
                o.put("reactions", new JSONObject().put("data", reactions));
            }
            if (fields.contains("comments")) {
                JSONArray comments = new JSONArray();
                JSONArray ids = p.getJSONArray("comments");
                for (int k = 0; k < ids.length(); k++) {
                    String id = ids.getString(k);
                    JSONObject from = new JSONObject().put("id", id).put("name", names.get(id));
                    comments.put(new JSONObject().put("id", p.getString("id") + "_" + (k + 1)).put("from", from)
                            .put("message", "Comment " + (k + 1) + " by " + names.get(id)));
                }
                o.put("comments", new JSONObject().put("data", comments));
            }
            list.put(o);
        }
        JSONObject paging = new JSONObject();
        if (end < posts.length()) {
            StringBuilder next = new StringBuilder("https://").append(host(ex)).append(ex.getRequestURI().getRawPath()).append('?');
            for (String part : ex.getRequestURI().getRawQuery().split("&")) {
                if (!part.startsWith("after=")) {
                    next.append(part).append('&');
                }
            }
            paging.put("next", next.append("after=").append(cursorOf(end)).toString());
        }
        return new JSONObject().put("data", list).put("paging", paging);
    }

    private static Reply graphError(int status, String message, String type, int code) throws JSONException {
        JSONObject error = new JSONObject().put("message", message).put("type", type).put("code", code);
        return json(status, new JSONObject().put("error", error));
    }

    // ---------------------------------------------------------------- scontent.xx.fbcdn.net

    private static Reply png(String path) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(path.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    // ---------------------------------------------------------------- helpers

    private static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null ? "" : host.replaceFirst(":[0-9]+$", "").toLowerCase();
    }

    private static boolean validSession(HttpExchange ex) throws JSONException {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) {
            return false;
        }
        Map<String, String> sent = cookies(String.join("; ", headers));
        Map<String, String> account = cookies(data.getJSONObject("account").getString("cookie"));
        return account.get("c_user") != null && account.get("c_user").equals(sent.get("c_user"))
                && account.get("xs") != null && account.get("xs").equals(sent.get("xs"));
    }

    private static Map<String, String> cookies(String header) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String part : header.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                map.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        return map;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String part : encoded.split("&")) {
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String cursorOf(int offset) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(("offset:" + offset).getBytes(StandardCharsets.UTF_8));
    }

    private static int offsetOf(String cursor) {
        String plain = new String(Base64.getUrlDecoder().decode(
                cursor.replace('+', '-').replace('/', '_').replace("=", "")), StandardCharsets.UTF_8);
        if (!plain.startsWith("offset:")) {
            throw new IllegalArgumentException("bad cursor " + cursor);
        }
        return Integer.parseInt(plain.substring(7));
    }

    private static JSONObject errors(String message) throws JSONException {
        return new JSONObject().put("errors", new JSONArray().put(new JSONObject().put("message", message)));
    }

    // org.json writes "/" as "\/"; Facebook's pretty answers do not.
    private static String unescapeSlashes(String json) {
        StringBuilder out = new StringBuilder(json.length());
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '\\' && i + 1 < json.length()) {
                char n = json.charAt(++i);
                if (n != '/') {
                    out.append(c);
                }
                out.append(n);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Reply json(int status, JSONObject o) {
        return text(status, "application/json; charset=UTF-8", unescapeSlashes(o.toString()));
    }

    private static Reply html(int status, String page) {
        return text(status, "text/html; charset=UTF-8", page);
    }

    private static Reply text(int status, String type, String body) {
        return new Reply(status, type, body.getBytes(StandardCharsets.UTF_8));
    }
}
