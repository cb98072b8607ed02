// Stands in for RxEasyHttp (com.zhouyou:rxeasyhttp), which no registry serves: written from this app's calls.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheResult;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request: the url (relative to EasyHttp's base URL unless absolute), its params and headers on top
 * of EasyHttp's common ones, sent by execute(CallBack) through EasyHttp's OkHttpClient.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {
    private static final Gson GSON = new Gson();

    protected final String url;
    protected final String method;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();

    protected BaseRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return self();
    }

    public R params(Map<String, String> params) {
        this.params.put(params);
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return self();
    }

    /** The body to send; null for GET and DELETE, whose params go in the query. */
    protected RequestBody body(Map<String, String> allParams) {
        return null;
    }

    /** Common params then this request's (which win on the same key). */
    private Map<String, String> allParams() {
        EasyHttp http = EasyHttp.getInstance();
        Map<String, String> all;
        synchronized (http) {
            all = new LinkedHashMap<>(http.getCommonParams().urlParamsMap);
        }
        all.putAll(params.urlParamsMap);
        return all;
    }

    Request build() {
        Map<String, String> all = allParams();
        RequestBody body = body(all);
        HttpUrl.Builder u = EasyHttp.resolve(url).newBuilder();
        // Params that no body carries (GET, DELETE, or a JSON body) go in the query.
        if (!(body instanceof FormBody)) {
            for (Map.Entry<String, String> e : all.entrySet()) u.addQueryParameter(e.getKey(), e.getValue());
        }
        Request.Builder b = new Request.Builder().url(u.build()).method(method, body);
        EasyHttp.addHeaders(b, headers);
        return b.build();
    }

    /**
     * Returns nothing here, unlike RxEasyHttp, whose execute(CallBack) returns a Disposable that
     * the caller can dispose to cancel the request.
     */
    public <T> void execute(final CallBack<T> callBack) {
        EasyHttp.runOnMain(callBack::onStart);
        Request request;
        try {
            request = build();
        } catch (IllegalArgumentException e) {
            fail(callBack, new ApiException("请求地址错误: " + url, ApiException.NETWORK_ERROR, e));
            return;
        }
        EasyHttp.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, EasyHttp.networkError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final T t;
                try (ResponseBody body = response.body()) {
                    String s = body == null ? "" : body.string();
                    if (!response.isSuccessful()) {
                        throw new ApiException(("HTTP " + response.code() + " " + response.message()).trim(), response.code());
                    }
                    t = parse(callBack.getType(), s);
                } catch (ApiException e) {
                    fail(callBack, e);
                    return;
                } catch (IOException e) {
                    fail(callBack, EasyHttp.networkError(e));
                    return;
                } catch (RuntimeException e) {
                    fail(callBack, new ApiException("解析错误", ApiException.PARSE_ERROR, e));
                    return;
                }
                EasyHttp.runOnMain(() -> {
                    callBack.onSuccess(t);
                    callBack.onCompleted();
                });
            }
        });
    }

    private static <T> void fail(final CallBack<T> callBack, final ApiException e) {
        EasyHttp.runOnMain(() -> {
            callBack.onError(e);
            callBack.onCompleted();
        });
    }

    /**
     * Reads the body as the callback's type: String gets the body as it came; CacheResult<X> wraps the
     * body read as X; any other type is read with Gson from the body, or from its "data" when the body is
     * the envelope {"result":{"status":..,"message":..},"data":..} (a status other than 200 is an error).
     */
    @SuppressWarnings("unchecked")
    static <T> T parse(Type type, String body) throws ApiException {
        Class<?> raw = TypeToken.get(type).getRawType();
        if (raw == String.class || raw == Object.class) return (T) body;
        if (raw == CacheResult.class) {
            Type inner = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : String.class;
            return (T) new CacheResult<>(parse(inner, body));
        }
        // RxEasyHttp reads a non-String body into its ApiResult and treats a code other than 0 as
        // a failure. This stub never uses ApiResult: it unwraps only the result/status envelope
        // and hands any other JSON to Gson whole.
        JsonElement json = JsonParser.parseString(body);
        if (json.isJsonObject() && json.getAsJsonObject().has("result") && json.getAsJsonObject().get("result").isJsonObject()) {
            JsonObject envelope = json.getAsJsonObject();
            JsonObject result = envelope.getAsJsonObject("result");
            int status = result.has("status") && !result.get("status").isJsonNull() ? result.get("status").getAsInt() : 0;
            if (status != 200) {
                String message = result.has("message") && !result.get("message").isJsonNull() ? result.get("message").getAsString() : "";
                throw new ApiException(message, status);
            }
            json = envelope.get("data");
        }
        return json == null ? null : (T) GSON.fromJson(json, type);
    }
}
