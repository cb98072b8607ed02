// Stands in for RxEasyHttp (com.zhouyou:rxeasyhttp), which no registry serves: written from this app's calls.
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's HTTP client: one configuration (base URL, common params and headers, interceptors in the
 * order added, timeouts in milliseconds, client certificate and trusted certificates, proxy) and the
 * request builders get/post/put/delete/downLoad. Callbacks run on the main thread.
 */
public final class EasyHttp {
    private static final long DEFAULT_TIMEOUT = 60_000;
    private static Application context;
    private static EasyHttp instance;

    private String baseUrl = "";
    private final HttpParams commonParams = new HttpParams();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final List<Interceptor> interceptors = new ArrayList<>();
    private long readTimeOut = DEFAULT_TIMEOUT;
    private long writeTimeOut = DEFAULT_TIMEOUT;
    private long connectTimeout = DEFAULT_TIMEOUT;
    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;
    private Proxy proxy;
    private OkHttpClient client;

    /** Starts a fresh configuration for this application. */
    public static synchronized void init(Application app) {
        context = app;
        // Each call swaps in a new instance, so settings made before it are lost. RxEasyHttp's
        // init only stores the application.
        instance = new EasyHttp();
    }

    public static synchronized EasyHttp getInstance() {
        if (instance == null) instance = new EasyHttp();
        return instance;
    }

    public static Context getContext() {
        // RxEasyHttp throws ExceptionInInitializerError when init was not called; this stub throws
        // IllegalStateException.
        if (context == null) throw new IllegalStateException("EasyHttp.init(app) was not called");
        return context;
    }

    public static String getBaseUrl() {
        return getInstance().baseUrl;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    public synchronized EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /** Adds to the common params, replacing values of the same keys. */
    public synchronized EasyHttp addCommonParams(HttpParams params) {
        commonParams.put(params);
        return this;
    }

    /** Adds to the common headers, replacing values of the same names. */
    public synchronized EasyHttp addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    public HttpParams getCommonParams() {
        return commonParams;
    }

    public synchronized EasyHttp addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        client = null;
        return this;
    }

    public synchronized EasyHttp setReadTimeOut(long millis) {
        readTimeOut = millis;
        client = null;
        return this;
    }

    public synchronized EasyHttp setWriteTimeOut(long millis) {
        writeTimeOut = millis;
        client = null;
        return this;
    }

    public synchronized EasyHttp setConnectTimeout(long millis) {
        connectTimeout = millis;
        client = null;
        return this;
    }

    public synchronized EasyHttp setOkproxy(Proxy proxy) {
        this.proxy = proxy;
        client = null;
        return this;
    }

    /**
     * TLS with a client key pair from a BKS key store (with its password) and trust in exactly the given
     * X.509 certificates (the system's trust when none is given). The streams are read and closed.
     */
    public synchronized EasyHttp setCertificates(InputStream bksFile, String password, InputStream... certificates) {
        try {
            KeyManager[] keyManagers = null;
            if (bksFile != null) {
                char[] pass = password == null ? new char[0] : password.toCharArray();
                KeyStore keyStore;
                try {
                    keyStore = KeyStore.getInstance("BKS");
                } catch (KeyStoreException e) {
                    keyStore = KeyStore.getInstance("BKS", new BouncyCastleProvider());
                }
                try (InputStream in = bksFile) {
                    keyStore.load(in, pass);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keyStore, pass);
                keyManagers = kmf.getKeyManagers();
            }
            KeyStore trusted = null;
            if (certificates != null && certificates.length > 0) {
                trusted = KeyStore.getInstance(KeyStore.getDefaultType());
                trusted.load(null, null);
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                int n = 0;
                for (InputStream certificate : certificates) {
                    if (certificate == null) continue;
                    try (InputStream in = certificate) {
                        for (Certificate c : cf.generateCertificates(in)) trusted.setCertificateEntry("cert" + n++, c);
                    }
                }
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trusted);
            X509TrustManager tm = null;
            for (TrustManager t : tmf.getTrustManagers()) {
                if (t instanceof X509TrustManager) tm = (X509TrustManager) t;
            }
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keyManagers, new TrustManager[]{tm}, null);
            sslSocketFactory = ssl.getSocketFactory();
            trustManager = tm;
            client = null;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalArgumentException("EasyHttp.setCertificates: " + e.getMessage(), e);
        }
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder b = new OkHttpClient.Builder()
                    .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            for (Interceptor i : interceptors) b.addInterceptor(i);
            if (sslSocketFactory != null) b.sslSocketFactory(sslSocketFactory, trustManager);
            if (proxy != null) b.proxy(proxy);
            client = b.build();
        }
        return client;
    }

    /** The url as given when absolute, else resolved against the base URL. */
    public static HttpUrl resolve(String url) {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) return absolute;
        HttpUrl base = HttpUrl.parse(getBaseUrl());
        HttpUrl resolved = base == null ? null : base.resolve(url);
        if (resolved == null) throw new IllegalArgumentException("no base URL for " + url);
        return resolved;
    }

    /** Sets the common headers, then the request's own (which win on the same name). */
    public static void addHeaders(Request.Builder builder, HttpHeaders headers) {
        EasyHttp http = getInstance();
        synchronized (http) {
            for (Map.Entry<String, String> e : http.commonHeaders.headersMap.entrySet()) builder.header(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) builder.header(e.getKey(), e.getValue());
    }

    public static ApiException networkError(IOException e) {
        String message = e instanceof InterruptedIOException ? "连接超时" : "网络连接失败";
        return new ApiException(message, ApiException.NETWORK_ERROR, e);
    }

    /** Runs now when on the main thread, else posts to the main looper. */
    public static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
