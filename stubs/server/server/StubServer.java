// Stand-in for the app's backend (every path under /App/back/ and the images under
// /Content/Images/) and for the SMS gateway's verify lookup, which no machine here can reach:
// one small HTTP server on 127.0.0.1. Its state lives in memory, seeded from stubs/server/data.json
// (or the file that the system property server.data names), and every reply is computed from that
// state and the request. getaccess answers from the user's record, and nothing grants access.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StubServer {

    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer http;
    private static JsonObject db;
    private static final Map<String, String> sms = new HashMap<>();
    private static final Map<String, List<Map<String, String>>> kept = new HashMap<>();
    private static final Map<String, Integer> failing = new HashMap<>();
    private static byte[] png;

    /** Starts the server once on a free port of 127.0.0.1 and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (http == null) {
            run(0);
        }
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Runs the server alone on the port given as args[0]. */
    public static void main(String[] args) throws IOException {
        run(Integer.parseInt(args[0]));
        System.out.println("Stand-in server on http://127.0.0.1:" + http.getAddress().getPort());
    }

    /** The last token sent by SMS to this receptor, or null. */
    public static synchronized String lastSms(String receptor) {
        return sms.get(receptor);
    }

    /** The requests kept for one path (AddNeedLawyer, AddConsult, ...), oldest first. */
    public static synchronized List<Map<String, String>> kept(String path) {
        return new ArrayList<>(kept.getOrDefault(path, new ArrayList<>()));
    }

    /** Until recover(), each request whose path ends in this name (GetAllMarjas, lookup.json, ...)
     *  gets this HTTP status and no body; status 0 closes the connection unanswered, as a lost
     *  network does. */
    public static synchronized void fail(String name, int status) {
        failing.put(name, status);
    }

    /** Every path answers again. */
    public static synchronized void recover() {
        failing.clear();
    }

    private static void run(int port) throws IOException {
        db = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(
                System.getProperty("server.data", "stubs/server/data.json"))), StandardCharsets.UTF_8)).getAsJsonObject();
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, 0xC02E2E);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        png = out.toByteArray();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", StubServer::handle);
        http.start();
    }

    private static synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> f = fields(ex);
            Integer failure = failing.get(path.substring(path.lastIndexOf('/') + 1));
            if (failure != null) {
                if (failure > 0) {
                    ex.sendResponseHeaders(failure, -1);
                }
                ex.close();
                return;
            }
            // Whatever the file name, this answers with the same 8x8 solid PNG, where the real
            // server serves the stored image.
            if (path.startsWith("/Content/Images/")) {
                send(ex, "image/png", png);
                return;
            }
            // Unlike the SMS gateway, this accepts any API key in the path and texts nothing: it
            // only prints the token and keeps it for lastSms. The gateway rejects an invalid key
            // and sends the token to the receptor.
            if (path.matches("/v1/[^/]+/verify/lookup\\.json")) {
                System.out.println("SMS to " + f.get("receptor") + ": " + f.get("token"));
                sms.put(f.get("receptor"), f.get("token"));
                send(ex, "application/json; charset=utf-8", ("{\"return\":{\"status\":200,\"message\":\"تایید شد\"},"
                        + "\"entries\":[{\"receptor\":\"" + f.get("receptor") + "\",\"status\":5}]}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement reply = path.startsWith("/App/back/") ? api(path.substring("/App/back/".length()), f) : null;
            if (reply == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            send(ex, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
        }
    }

    private static JsonElement api(String name, Map<String, String> f) {
        JsonObject user;
        JsonObject r = new JsonObject();
        switch (name) {
            case "CheckPhone":
                user = first("users", "PhoneNumber", f.get("Number"));
                r.addProperty("IsExist", user != null);
                if (user != null) {
                    if (f.get("PusheID") != null) {
                        user.addProperty("PusheID", f.get("PusheID"));
                    }
                    r.add("User", user);
                }
                return r;
            case "SignUp":
                user = first("users", "PhoneNumber", f.get("PhoneNumber"));
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("ID", String.valueOf(nextId("users")));
                    user.addProperty("User_Type", num(f.get("User_Type")));
                    user.addProperty("Name", f.get("Name"));
                    user.addProperty("PhoneNumber", f.get("PhoneNumber"));
                    user.addProperty("PusheID", f.get("PusheID"));
                    user.addProperty("hasaccess", "0");
                    db.getAsJsonArray("users").add(user);
                }
                return user;
            case "getaccess":
                user = first("users", "ID", f.get("token"));
                r.addProperty("hasaccess", user == null ? "0" : user.get("hasaccess").getAsString());
                return r;
            case "EditUser":
                user = first("users", "ID", f.get("token"));
                if (user != null) {
                    user.addProperty("Name", f.get("name"));
                }
                return status(user != null);

            case "GetAllQuestions":
                r.add("questions", page(newestFirst(db.getAsJsonArray("questions")), f.get("page")));
                return r;
            case "filterQuestion":
                r.add("questions", newestFirst(where("questions", "daste", f.get("daste"))));
                return r;
            case "GetQuestionByUserID":
                r.add("questions", newestFirst(where("questions", "UserId", f.get("token"))));
                return r;
            case "AddQuestion": {
                JsonObject q = new JsonObject();
                q.addProperty("ID", nextId("questions"));
                q.addProperty("Matn", f.get("Matn"));
                q.addProperty("daste", f.get("daste"));
                q.addProperty("UserName", f.get("UserName"));
                q.addProperty("UserId", num(f.get("User_token")));
                q.addProperty("nameToShow", f.get("nameToShow"));
                q.addProperty("comments", 0);
                q.addProperty("seens", 0);
                db.getAsJsonArray("questions").add(q);
                return status(true);
            }
            case "PlusSeen":
            case "PlusComment": {
                JsonObject q = first("questions", "ID", f.get("id"));
                String key = name.equals("PlusSeen") ? "seens" : "comments";
                if (q != null) {
                    q.addProperty(key, q.get(key).getAsInt() + 1);
                }
                return status(q != null);
            }
            case "AddAnswer": {
                JsonObject q = first("questions", "ID", f.get("QuestionId"));
                if (q != null) {
                    JsonObject a = new JsonObject();
                    a.addProperty("QuestionId", q.get("ID").getAsInt());
                    a.addProperty("UserName", f.get("UserName"));
                    a.addProperty("Matn", f.get("Matn"));
                    a.addProperty("User_token", f.get("User_token"));
                    db.getAsJsonArray("answers").add(a);
                }
                return status(q != null);
            }
            case "GetAnswersByQuestionID":
                r.add("answers", where("answers", "QuestionId", f.get("id")));
                return r;

            case "GetAllActivities":
                r.addProperty("status", 1);
                r.add("allActivitiess", where("activities", "User_token", f.get("token")));
                return r;
            case "AddAllActivities":
                db.getAsJsonArray("activities").add(record(f));
                r.addProperty("status", 1);
                r.add("allActivitiess", where("activities", "User_token", f.get("User_token")));
                return r;
            case "GetTarakoneshesByUserToken":
                r.add("tarakoneshs", where("tarakoneshes", "User_token", f.get("token")));
                return r;
            case "AddTarakonesh": {
                JsonObject t = record(f);
                t.addProperty("Amount", num(f.get("Amount")));
                t.addProperty("Used", num(f.get("Used")));
                db.getAsJsonArray("tarakoneshes").add(t);
                return status(true);
            }
            case "AddNeedLawyer":
            case "AddConsult":
            case "AddTelephoneConsult":
            case "AddPrecenseCosult":
                kept.computeIfAbsent(name, k -> new ArrayList<>()).add(f);
                return status(true);

            case "GetAllMarjas":
                r.add("marjas", page(db.getAsJsonArray("marjas"), f.get("page")));
                return r;
            case "FilterMarajes": {
                JsonArray list = where("marjas", "Daste", f.get("Daste"));
                r.add("marjas", "100".equals(f.get("Mantaghe")) ? list : where(list, "Mantaghe", f.get("Mantaghe")));
                return r;
            }
            case "Getmarjabymokhtasat":
                r.add("marjas", where("marjas", "Mokhtasat", f.get("Mokhtasat")));
                return r;
            case "GetAllMokhtasats":
                r.add("Mokhtasats", pluck(db.getAsJsonArray("marjas"), "Mokhtasat"));
                return r;
            case "GetMokhtasatByDaste":
                r.add("Mokhtasats", pluck(where("marjas", "Daste", f.get("daste")), "Mokhtasat"));
                return r;

            case "GetSlider":
                r.addProperty("status", 1);
                r.add("slider", db.getAsJsonArray("slider"));
                return r;
            case "GetEjtemaeiItem":
                r.add("ejtemaeiitem", db.getAsJsonArray("ejtemaeiitem"));
                return r;
            case "GetGhazayiItem":
                r.add("ghazayiitem", db.getAsJsonArray("ghazayiitem"));
                return r;
            case "GetCharity":
                r.add("charity", page(f.get("type") == null ? db.getAsJsonArray("charity")
                        : where("charity", "type", f.get("type")), f.get("page")));
                return r;
            case "AddCharity":
                db.getAsJsonArray("charity").add(record(f));
                return status(true);
            case "GetQandA":
                r.add("qandA", page(db.getAsJsonArray("qandA"), f.get("page")));
                return r;
            case "AddQandA":
                db.getAsJsonArray("qandA").add(record(f));
                return status(true);
            case "getNeedType":
                r.add("needType", page(db.getAsJsonArray("needType"), f.get("page")));
                return r;
            case "GetTelephone":
                r.add("telephone", page(db.getAsJsonArray("telephone"), f.get("page")));
                return r;
            case "getActionCategory":
                return page(db.getAsJsonArray("actionCategory"), f.get("page"));
            case "getAction":
                return page(where("action", "ActionCategoryID", f.get("ActionCategoryID")), f.get("page"));
            case "GetLaw":
                r.add("law", db.getAsJsonArray("law"));
                return r;
            default:
                return null;
        }
    }

    /** Form fields, multipart parts (a file part gives its file name and "<name>.bytes"), a JSON
     *  object's pairs, and the query string, as one map of strings. */
    private static Map<String, String> fields(HttpExchange ex) throws IOException {
        Map<String, String> f = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), f);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), f);
        } else if (type.startsWith("application/json") && body.length > 0) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(new String(body, StandardCharsets.UTF_8))
                    .getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    f.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length());
            for (String part : raw.split("--" + Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (head < 0 || !n.find()) {
                    continue;
                }
                String value = part.substring(head + 4, part.length() - 2);
                Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(part.substring(0, head));
                if (file.find()) {
                    f.put(n.group(1), file.group(1));
                    f.put(n.group(1) + ".bytes", String.valueOf(value.length()));
                } else {
                    f.put(n.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        return f;
    }

    private static void form(String text, Map<String, String> f) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            f.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static JsonObject status(boolean ok) {
        JsonObject r = new JsonObject();
        r.addProperty("status", ok ? 1 : 0);
        return r;
    }

    private static JsonObject record(Map<String, String> f) {
        return GSON.toJsonTree(f).getAsJsonObject();
    }

    private static JsonObject first(String table, String key, String value) {
        JsonArray found = where(table, key, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private static JsonArray where(String table, String key, String value) {
        return where(db.getAsJsonArray(table), key, value);
    }

    private static JsonArray where(JsonArray list, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) {
                found.add(e);
            }
        }
        return found;
    }

    private static JsonArray page(JsonArray list, String page) {
        JsonArray found = new JsonArray();
        for (int i = num(page) * PAGE_SIZE; i < list.size() && i < (num(page) + 1) * PAGE_SIZE; i++) {
            found.add(list.get(i));
        }
        return found;
    }

    private static JsonArray newestFirst(JsonArray list) {
        JsonArray found = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            found.add(list.get(i));
        }
        return found;
    }

    private static JsonArray pluck(JsonArray list, String key) {
        JsonArray found = new JsonArray();
        for (JsonElement e : list) {
            found.add(e.getAsJsonObject().get(key));
        }
        return found;
    }

    private static int nextId(String table) {
        int max = 0;
        for (JsonElement e : db.getAsJsonArray(table)) {
            max = Math.max(max, e.getAsJsonObject().get("ID").getAsInt());
        }
        return max + 1;
    }

    private static int num(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
