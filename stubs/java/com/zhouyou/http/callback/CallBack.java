// Stands in for RxEasyHttp (com.zhouyou:rxeasyhttp), which no registry serves: written from this app's calls.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * What a request reports, on the main thread: onStart before it is sent, then onSuccess(T) or onError,
 * then onCompleted. T is the type the body is read as (see EasyHttp's request classes).
 */
public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /**
     * The type the body is read as: T as bound by the subclass chain, e.g. String for
     * {@code object : CustomCallBack<String>(ctx)}. String when no subclass binds it.
     * A subclass that knows its type another way (a TypeToken) overrides this.
     */
    public Type getType() {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = getClass();
        while (c != null && c != CallBack.class) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) sup;
                Class<?> raw = (Class<?>) p.getRawType();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                Type[] args = p.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    Type a = args[i];
                    if (a instanceof TypeVariable && bound.containsKey(a)) a = bound.get(a);
                    bound.put(vars[i], a);
                }
                c = raw;
            } else {
                c = (Class<?>) sup;
            }
        }
        Type t = bound.get(CallBack.class.getTypeParameters()[0]);
        return t == null || t instanceof TypeVariable ? String.class : t;
    }
}
