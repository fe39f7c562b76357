/*
 * Stand-in backend: the real server can't be had, so this small JDK HttpServer on 127.0.0.1 serves
 * the paths that the app calls, over in-memory state seeded from data.json beside it. Each group of
 * paths lives in its own class (AccountApi, ...), registered in the constructor.
 */
package com.melrinix.lexiangpower.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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

    /** One request: its form fields and the user of its session, if any. */
    public class Request {
        public final Map<String, String> params;

        Request(Map<String, String> params) {
            this.params = params;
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
    }

    final JSONObject data;
    final Map<String, JSONObject> sessions = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    public StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/data.json")) {
            data = JSON.parseObject(readAll(in));
        }
        AccountApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public JSONArray table(String name) {
        return data.getJSONArray(name);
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
        byte[] body;
        int code = 200;
        String type = "application/json; charset=utf-8";
        if (route == null) {
            code = 404;
            body = error("No such path: " + path).toJSONString().getBytes(StandardCharsets.UTF_8);
        } else {
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            params.putAll(parseForm(readAll(exchange.getRequestBody())));
            JSONObject answer;
            try {
                answer = route.handle(new Request(params));
            } catch (ApiError e) {
                answer = error(e.getMessage());
            }
            body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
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

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Runs the server alone: `PORT` (default 8080) on 127.0.0.1, until the process is stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + server.getPort());
    }
}
