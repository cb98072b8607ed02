// Stands in for RxEasyHttp (com.zhouyou:rxeasyhttp), which no registry serves: written from this app's calls.
package com.zhouyou.http.request;

import android.content.Context;
import android.os.Environment;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A GET whose body is written to a file in the app's download directory (external files "Download",
 * else the cache directory), named after the url's last path segment.
 */
public class DownloadRequest {
    private final String url;

    public DownloadRequest(String url) {
        this.url = url;
    }

    public <T> void execute(final DownloadProgressCallBack<T> callBack) {
        EasyHttp.runOnMain(callBack::onStart);
        final HttpUrl httpUrl;
        try {
            httpUrl = EasyHttp.resolve(url);
        } catch (IllegalArgumentException e) {
            fail(callBack, new ApiException("请求地址错误: " + url, ApiException.NETWORK_ERROR, e));
            return;
        }
        Request.Builder b = new Request.Builder().url(httpUrl);
        // Only the common headers are sent. Unlike RxEasyHttp's DownloadRequest, this stub takes
        // no headers or params of its own, and it does not add the common params to the URL.
        EasyHttp.addHeaders(b, new HttpHeaders());
        EasyHttp.getInstance().getOkHttpClient().newCall(b.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, EasyHttp.networkError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(callBack, new ApiException(("HTTP " + response.code() + " " + response.message()).trim(), response.code()));
                        return;
                    }
                    final File file = target(httpUrl);
                    save(body, file, callBack);
                    EasyHttp.runOnMain(() -> callBack.onComplete(file.getAbsolutePath()));
                } catch (IOException e) {
                    fail(callBack, EasyHttp.networkError(e));
                }
            }
        });
    }

    private static File target(HttpUrl url) throws IOException {
        Context context = EasyHttp.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = context.getCacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        List<String> segments = url.pathSegments();
        String name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return new File(dir, name.isEmpty() ? "download" : name);
    }

    /** Copies the body to the file, reporting progress at most every 100 ms and once when done. */
    private static void save(ResponseBody body, File file, final DownloadProgressCallBack<?> callBack) throws IOException {
        final long length = body.contentLength();
        long read = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 100) {
                    lastReport = now;
                    final long soFar = read;
                    EasyHttp.runOnMain(() -> callBack.update(soFar, length, false));
                }
            }
        }
        final long total = read;
        EasyHttp.runOnMain(() -> callBack.update(total, length == -1 ? total : length, true));
    }

    private static void fail(final DownloadProgressCallBack<?> callBack, final ApiException e) {
        EasyHttp.runOnMain(() -> callBack.onError(e));
    }
}
