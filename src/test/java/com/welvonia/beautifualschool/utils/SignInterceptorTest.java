/*
 * Sends requests through an OkHttpClient whose only interceptor is SignInterceptor to a local JDK
 * HttpServer, and checks the headers the server received. Each test sends one request, and the
 * handler keeps that request's headers in received, so the assertions see exactly what the
 * interceptor added. The expected sign is rebuilt here as an MD5 of parts joined by '#': the
 * sorted parameters or the raw JSON body, then the numeric path segments, the secret and the
 * timestamp echoed in the headers.
 */
package com.welvonia.beautifualschool.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SignInterceptor signs the listed endpoints: MD5 over params, numeric path segments, secret and timestamp. */
@RunWith(RobolectricTestRunner.class)
public class SignInterceptorTest {
    private HttpServer server;
    /**
     * The server thread writes this and the test thread reads it after execute returns;
     * AtomicReference makes that hand-over visible across threads.
     */
    private final AtomicReference<Headers> received = new AtomicReference<>();
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port; base() reads the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.set(exchange.getRequestHeaders());
            // The body is drained before answering so the client can finish writing a POST body.
            exchange.getRequestBody().readAllBytes();
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        client = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor(ApplicationProvider.getApplicationContext()))
                .build();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void send(Request request) throws Exception {
        // try-with-resources closes the response so its connection is released before the next
        // request.
        try (Response ignored = client.newCall(request).execute()) {
            // only the headers the server saw matter
        }
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // BigInteger(1, d) reads the digest as a positive number, and %032x pads with leading
        // zeros so a digest starting with small bytes still gives 32 hex digits.
        return String.format("%032x", new BigInteger(1, d));
    }

    @Test
    public void getSignsSortedQueryAndNumericPathSegments() throws Exception {
        // The query arrives as b=2&a=1 but is expected sorted as a=1&b=2, and the segment 12 forms
        // the numeric path part.
        send(new Request.Builder().url(base() + "app/v1/member/12?b=2&a=1").build());

        Headers h = received.get();
        String timestamp = h.getFirst("timestamp");
        assertNotNull(timestamp);
        assertEquals("appAccessKeyId", h.getFirst("accessKeyId"));
        // The timestamp is taken from the request's own header, so the check does not depend on
        // the clock.
        assertEquals(md5("a=1&b=2#12#accessKeySecret=YOUR_ACCESS_KEY_SECRET#timestamp=" + timestamp),
                h.getFirst("sign"));
    }

    @Test
    public void postFormAndJsonBodiesAreSigned() throws Exception {
        send(new Request.Builder().url(base() + "app/v2/goods/detail/7/9")
                .post(new FormBody.Builder().add("z", "1").add("goodsId", "9").build()).build());
        Headers form = received.get();
        // Form fields are sorted like query parameters (goodsId before z), and the two numeric
        // segments 7 and 9 are joined with a comma.
        assertEquals(md5("goodsId=9&z=1#7,9#accessKeySecret=YOUR_ACCESS_KEY_SECRET#timestamp=" + form.getFirst("timestamp")),
                form.getFirst("sign"));

        String json = "{\"orderId\":\"5\"}";
        send(new Request.Builder().url(base() + "app/v2/orders/applyRefund")
                .post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8"))).build());
        Headers body = received.get();
        // A JSON body goes into the string as its raw text, unsorted, and applyRefund has no
        // numeric segment, so no path part follows it.
        assertEquals(md5(json + "#accessKeySecret=YOUR_ACCESS_KEY_SECRET#timestamp=" + body.getFirst("timestamp")),
                body.getFirst("sign"));
    }

    @Test
    public void otherEndpointsGoUnsigned() throws Exception {
        send(new Request.Builder().url(base() + "app/v1/college/getListV2?type=1").build());

        Headers h = received.get();
        // getListV2 is not a signed endpoint, so the interceptor adds neither a sign nor a
        // timestamp header.
        assertNull(h.getFirst("sign"));
        assertNull(h.getFirst("timestamp"));
    }
}
