/*
 * Stand-in backend: the real server can't be had, so this small JDK HttpServer on 127.0.0.1 serves
 * the paths that the app calls, over in-memory state seeded from data.json beside it. Each group of
 * paths lives in its own class (AccountApi, ...), registered in the constructor.
 */
package com.melrinix.lexiangpower.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class StandInServer {

    /** Answers one request; throwing ApiError answers status 0 with its message. */
    public interface Route {
        JSONObject handle(Request request);
    }

    public static class ApiError extends RuntimeException {
        public ApiError(String msg) {
            super(msg);
        }
    }

    /** One request: its form fields, uploaded files, host and the user of its session, if any. */
    public class Request {
        public final Map<String, String> params;
        public final Map<String, byte[]> files;
        public final String host;

        Request(Map<String, String> params, Map<String, byte[]> files, String host) {
            this.params = params;
            this.files = files;
            this.host = host;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The field, or an error naming it when it is empty. */
        public String required(String name) {
            String value = param(name);
            if (value.isEmpty()) throw new ApiError("Missing " + name);
            return value;
        }

        /** The logged-in user of this request's session; an error when there is none. */
        public JSONObject user() {
            JSONObject user = sessions.get(param("sessionId"));
            if (user == null) throw new ApiError("Please log in");
            return user;
        }

        /** Checks `payPassword` against the session user's pay password. */
        public void checkPayPassword() {
            if (!user().getString("payPassword").equals(param("payPassword"))) throw new ApiError("Wrong pay password");
        }

        /** The uploaded file of that part; an error naming it when there is none. */
        public byte[] file(String name) {
            byte[] file = files.get(name);
            if (file == null) throw new ApiError("Missing " + name);
            return file;
        }

        /** The field as a number; 0 when it is empty or not a number. */
        public double number(String name) {
            try {
                return Double.parseDouble(param(name).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** Rows of the series that `rebateConfigType` names; every row when it names none. */
        public Predicate<JSONObject> inSeries() {
            if (param("rebateConfigType").isEmpty()) return row -> true;
            String key = series(this).getString("key");
            return row -> key.equals(row.getString("series"));
        }

        /** Rows whose `time` falls in `dateType`: 1 today, 2 this week, 3 this month, else all. */
        public Predicate<JSONObject> inDateType() {
            LocalDate today = LocalDate.now();
            LocalDate from;
            switch (param("dateType")) {
                case "1": from = today; break;
                case "2": from = today.with(DayOfWeek.MONDAY); break;
                case "3": from = today.withDayOfMonth(1); break;
                default: return row -> true;
            }
            long start = from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            return row -> row.getLongValue("time") >= start;
        }

        /** Rows of the `status` asked for; every row when it is 0 or less. */
        public Predicate<JSONObject> inStatus() {
            int status = (int) number("status");
            return row -> status <= 0 || row.getIntValue("status") == status;
        }

        /** One page of rows under `field`, with the paging fields the app's beans read. */
        public JSONObject page(List<JSONObject> rows, String field) {
            int size = (int) number("pageSize");
            if (size <= 0) size = 20;
            int page = Math.max(1, (int) number("page"));
            int pageCount = Math.max(1, (rows.size() + size - 1) / size);
            int from = Math.min(rows.size(), (page - 1) * size);
            JSONObject content = obj("curPageNO", page, "pageCount", pageCount, "lastPage", page >= pageCount,
                    "offset", from, "toolBar", "");
            content.put(field, new JSONArray(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)))));
            return content;
        }
    }

    private static final long DAY = 24 * 3600 * 1000L;

    JSONObject data;
    final Map<String, JSONObject> sessions = new HashMap<>();
    /** Files served by GET of their path: uploads, the data's images and static pages. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    public StandInServer(int port) throws IOException {
        reset();
        for (Map.Entry<String, Object> image : data.getJSONObject("images").entrySet())
            files.put(image.getKey(), png(Integer.parseInt(image.getValue().toString().substring(1), 16)));
        files.put("thirdlogin/regItem.html", resource("regItem.html"));
        AccountApi.register(this);
        MerchantApi.register(this);
        OrderApi.register(this);
        RecordApi.register(this);
        AgentApi.register(this);
        MoneyApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Puts the state back to the seed data of data.json and closes every session. */
    public synchronized void reset() {
        try {
            data = JSON.parseObject(new String(resource("data.json"), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        long now = System.currentTimeMillis();
        for (Object table : data.values()) {
            if (!(table instanceof JSONArray)) continue;
            int i = 0;
            for (Object o : (JSONArray) table) {
                JSONObject row = (JSONObject) o;
                if (row.containsKey("daysAgo")) row.put("time", now - row.getLongValue("daysAgo") * DAY - 1000L * i++);
            }
        }
        sessions.clear();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public JSONArray table(String name) {
        return data.getJSONArray(name);
    }

    /** The rows of a table, newest first. */
    public Stream<JSONObject> rows(String table) {
        return table(table).stream().map(o -> (JSONObject) o)
                .sorted(Comparator.comparingLong((JSONObject row) -> row.getLongValue("time")).reversed());
    }

    /** The first row of the table whose field equals the value, or null. */
    public JSONObject find(String table, String field, String value) {
        return rows(table).filter(row -> value != null && value.equals(row.getString(field))).findFirst().orElse(null);
    }

    public JSONObject user(String id) {
        return find("users", "id", id);
    }

    /** A new id for a table: one more than its largest. */
    public String nextId(String table) {
        return String.valueOf(rows(table).mapToLong(row -> row.getLongValue("id")).max().orElse(0) + 1);
    }

    /** The series named by the request's `rebateConfigType`, by key or by title. */
    public JSONObject series(Request request) {
        String name = request.required("rebateConfigType");
        return rows("series").filter(s -> name.equals(s.getString("key")) || name.equals(s.getString("configName")))
                .findFirst().orElseThrow(() -> new ApiError("Unknown series: " + name));
    }

    /** Keeps an uploaded file and returns the path it is served under. */
    public String store(byte[] file) {
        String path = "upload/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        files.put(path, file);
        return path;
    }

    /** Opens a session for the user and returns its id. */
    public String openSession(JSONObject user) {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionId, user);
        return sessionId;
    }

    public static JSONObject ok(Object content, String msg) {
        JSONObject answer = new JSONObject(true);
        answer.put("status", 1);
        answer.put("msg", msg);
        answer.put("success", true);
        answer.put("content", content);
        return answer;
    }

    public static JSONObject ok(Object content) {
        return ok(content, "Success");
    }

    /** An ordered object of the given key, value pairs. */
    public static JSONObject obj(Object... pairs) {
        JSONObject object = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) object.put((String) pairs[i], pairs[i + 1]);
        return object;
    }

    public static double round2(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** The sum of a number field over the rows, to the cent. */
    public static double sum(List<JSONObject> rows, String field) {
        return round2(rows.stream().mapToDouble(row -> row.getDoubleValue(field)).sum());
    }

    public static JSONObject error(String msg) {
        JSONObject answer = new JSONObject(true);
        answer.put("status", 0);
        answer.put("msg", msg);
        answer.put("success", false);
        return answer;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(path);
        byte[] body = files.get(path.substring(1));
        int code = 200;
        String type = "application/json; charset=utf-8";
        if (route != null) {
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            Map<String, byte[]> uploads = new HashMap<>();
            byte[] raw = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/form-data"))
                parseMultipart(raw, contentType.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), params, uploads);
            else params.putAll(parseForm(new String(raw, StandardCharsets.UTF_8)));
            JSONObject answer;
            try {
                answer = route.handle(new Request(params, uploads, exchange.getRequestHeaders().getFirst("Host")));
            } catch (ApiError e) {
                answer = error(e.getMessage());
            }
            body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        } else if (body != null) {
            type = path.endsWith(".html") ? "text/html; charset=utf-8" : path.endsWith(".png") ? "image/png" : "image/jpeg";
        } else {
            code = 404;
            body = error("No such path: " + path).toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) return params;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static final Pattern PART_NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");

    /** Reads a multipart/form-data body: parts with a filename go to files, the others to params. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, byte[]> files) {
        // ISO-8859-1 maps each byte to one char and back, so file bytes survive the split.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            Matcher name = PART_NAME.matcher(headers);
            if (!name.find()) continue;
            byte[] value = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2))
                    .getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) files.put(name.group(1), value);
            else params.put(name.group(1), new String(value, StandardCharsets.UTF_8));
        }
    }

    /** A small PNG of one colour, standing in for a picture of the data. */
    private static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/" + name)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Runs the server alone: `PORT` (default 8080) on 127.0.0.1, until the process is stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + server.getPort());
    }
}
