/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request: its path, headers, query string, form fields (url-encoded or multipart), JSON body and
 * uploaded files, and the user its token names.
 */
public final class Req {

    /** An uploaded file of a multipart request. */
    public static final class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final Gson GSON = new Gson();

    public final String path;
    private final State state;
    private final Map<String, String> headers = new HashMap<>();
    private final Map<String, String> query = new HashMap<>();
    private final Map<String, String> form = new HashMap<>();
    private final Map<String, Upload> files = new HashMap<>();
    private JsonElement json;

    Req(HttpExchange exchange, State state) throws IOException {
        this.path = exchange.getRequestURI().getPath();
        this.state = state;
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) {
                headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
        }
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), query);
        byte[] body = readAll(exchange.getRequestBody());
        String type = headers.getOrDefault("content-type", "").toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        } else if (type.startsWith("application/json")) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                json = JsonParser.parseString(text);
            }
        } else if (type.startsWith("multipart/form-data")) {
            String boundary = headers.get("content-type").replaceFirst("(?i).*boundary=", "").replace("\"", "");
            parseMultipart(body, boundary);
        }
    }

    /** A header (case-insensitive name), or null. */
    public String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    /** A parameter: a form field, else a top-level JSON member, else a query parameter; null if absent. */
    public String param(String name) {
        if (form.containsKey(name)) {
            return form.get(name);
        }
        if (json != null && json.isJsonObject()) {
            JsonElement e = json.getAsJsonObject().get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return query.get(name);
    }

    /** A parameter that must be present and not blank; else the answer is "{label}不能为空". */
    public String require(String name, String label) {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail(label + "不能为空");
        }
        return value.trim();
    }

    /** An integer parameter, or null when absent or blank. */
    public Integer intParam(String name) {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw new Fail("参数" + name + "格式错误");
        }
    }

    /** A number parameter, or null when absent or blank. */
    public Double doubleParam(String name) {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw new Fail("参数" + name + "格式错误");
        }
    }

    /** The JSON body, or null. */
    public JsonElement json() {
        return json;
    }

    /** The JSON body read as the given type (an empty object when there is none). */
    public <T> T json(Class<T> type) {
        return GSON.fromJson(json != null ? json : new JsonObject(), type);
    }

    /** An uploaded file by its form name, or null. */
    public Upload file(String name) {
        return files.get(name);
    }

    /** The token: the {@code token} header, else a {@code token} parameter; null if neither. */
    public String token() {
        String token = header("token");
        if (token == null || token.isEmpty()) {
            token = param("token");
        }
        return token == null || token.isEmpty() ? null : token;
    }

    /** The user the token names; without a token, or with one no user has, the answer is code 401. */
    public User user() {
        String token = token();
        if (token == null) {
            throw new Fail(Res.NO_LOGIN, "请先登录");
        }
        User user = state.userByToken(token);
        if (user == null) {
            throw new Fail(Res.NO_LOGIN, "登录已过期，请重新登录");
        }
        return user;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Text parts become form fields; parts with a file name become uploads. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = Arrays.copyOfRange(body, contentStart, Math.max(contentStart, contentEnd));
            String name = headerAttribute(partHeaders, "name");
            String fileName = headerAttribute(partHeaders, "filename");
            if (name != null) {
                if (fileName != null) {
                    String contentType = null;
                    for (String line : partHeaders.split("\r\n")) {
                        if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                            contentType = line.substring("content-type:".length()).trim();
                        }
                    }
                    files.put(name, new Upload(fileName, contentType, content));
                } else {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerAttribute(String headers, String attribute) {
        Matcher m = Pattern.compile("(?i)[; ]" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
