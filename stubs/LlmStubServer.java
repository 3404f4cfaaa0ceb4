/*
 * Stand-in for the four LLM services (DashScope Qwen, Qianfan, Hunyuan, private Qwen): no model runs here.
 * A JDK HTTP server on 127.0.0.1 that answers each request with "<model> answers: <content of the last message>",
 * in DashScope's form for paths under /services/aigc/ and in the chat-completions form otherwise.
 * Start it with: java stubs/LlmStubServer.java [PORT]   (default 18089)
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LlmStubServer {

    /**
     * Real services parse the JSON; this stub finds fields by regex and echoes the last content
     * still escaped.
     */
    private static final String JSON_STRING = "\"((?:[^\"\\\\]|\\\\.)*)\"";
    private static final Pattern MODEL = Pattern.compile("\"model\"\\s*:\\s*" + JSON_STRING);
    private static final Pattern CONTENT = Pattern.compile("\"content\"\\s*:\\s*" + JSON_STRING);

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
        System.out.println("LlmStubServer listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", LlmStubServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher model = MODEL.matcher(body);
        Matcher content = CONTENT.matcher(body);
        String lastContent = null;
        while (content.find()) {
            lastContent = content.group(1);
        }
        // Any non-blank Bearer key passes here, while the real services also reject keys they did
        // not issue.
        if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank()) {
            send(exchange, 401, "{\"code\":\"InvalidApiKey\",\"message\":\"Invalid API-key provided.\"}");
        } else if (!model.find() || lastContent == null) {
            send(exchange, 400, "{\"code\":\"InvalidParameter\",\"message\":\"model and messages are required\"}");
        } else {
            String answer = "\"" + model.group(1) + " answers: " + lastContent + "\"";
            send(exchange, 200, exchange.getRequestURI().getPath().contains("/services/aigc/")
                    ? "{\"output\":{\"text\":" + answer + "}}"
                    : "{\"choices\":[{\"message\":{\"role\":\"assistant\",\"content\":" + answer + "}}]}");
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
