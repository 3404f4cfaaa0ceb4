/*
 * Sends one JSON POST with a Bearer key and returns the response body as text for any HTTP status;
 * a fresh client is created and closed on every call.
 */
package com.zenronix.llm.starter.util;

import java.nio.charset.StandardCharsets;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * 功能：以 JSON 请求体 POST 调用大模型接口（http/https），返回响应体文本
 */
public class HttpsUtil {

    public static String sendPost(String url, String param, String apiKey) throws Exception {
        // Closing the client in try-with-resources also closes its connection pool, so no
        // connection is reused between calls.
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            HttpPost httpPost = new HttpPost(url);
            httpPost.setHeader("Authorization", "Bearer " + apiKey);
            // ContentType.APPLICATION_JSON encodes the param as UTF-8 and sets the matching
            // Content-Type header.
            httpPost.setEntity(new StringEntity(param, ContentType.APPLICATION_JSON));
            try (CloseableHttpResponse response = httpClient.execute(httpPost)) {
                // Error replies such as a 401 body come back as normal text, not exceptions; UTF-8
                // applies only when the response declares no charset, and a reply with no entity
                // makes EntityUtils throw.
                return EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
            }
        }
    }
}
