/*
 * Routes calls on a dynamic proxy so that methods carrying RuntimeMethodMarker become queued HMS
 * requests, while every other method is forwarded to the wrapped object by reflection. wrap is the
 * entry point: it builds the proxy with a new handler that holds the context and the target. For a
 * marked method, invoke logs and hands the arguments to executeApi. executeApi picks out the call
 * object and the client builder, packs them with a completion source into a LocationRequest2,
 * stores that request in a lazily fetched StringTable3 instance, and returns the source's task at
 * once. The static LOCK is shared by every handler instance, so storing requests is serialized
 * across all proxies.
 */
package com.huawei.hms.locationSdk;

import android.content.Context;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.log.HMSLog;

import solretia.StringTable3;
import solretia.LocationRequest2;
import solretia.TaskCompletionSource;
import solretia.CancellationToken;
import solretia.Task2;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * The type parameters only steer the unchecked casts in executeApi; because of erasure, nothing
 * checks at run time that the arguments really match TClient, TResult or TOption.
 */
public class HmsApiProxy<TResult, TClient extends AnyClient, TOption extends Api.ApiOptions>
        implements InvocationHandler {

    /**
     * A zero-length array used only as a monitor; because it is static, one lock covers all
     * handler instances.
     */
    private static final Object[] LOCK = new Object[0];

    /**
     * The context is held weakly, so the handler does not keep it alive; contextRef.get() can
     * return null once it is collected, and that null is what init receives.
     */
    private final WeakReference<Context> contextRef;

    /**
     * Receives every call to a method without the marker annotation in invoke.
     */
    private final Object target;

    /**
     * Set on the first executeApi call with a non-empty argument array and reused afterwards, so
     * init runs once per handler rather than once per call.
     */
    private StringTable3 hmsManager;

    /**
     * Private, so instances come only from wrap.
     */
    private HmsApiProxy(Context context, Object apiClient) {
        this.target = apiClient;
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Gives the call a token that never reports cancellation and whose register ignores the
     * runnable and returns null, so a marked call cannot be cancelled through this token. Returns
     * the same object it received.
     */
    private n0<TClient, TResult> attachNoCancelToken(n0<TClient, TResult> apiCall) {
        apiCall.setToken(new CancellationToken() {
            @Override
            public boolean isCancellationRequested() {
                return false;
            }

            @Override
            public CancellationToken register(Runnable runnable) {
                return null;
            }
        });
        return apiCall;
    }

    /**
     * Only the shape of the arguments can make this fail directly; otherwise the task is handed
     * back without waiting on the stored request.
     */
    private Task2<TResult> executeApi(Object[] args) {

        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<>();

        // With null or empty arguments, the completion source gets an ApiException with
        // Status.FAILURE and its task is returned without touching hmsManager.
        if (args == null || args.length == 0) {
            taskCompletionSource.a(new ApiException(Status.FAILURE));
            return taskCompletionSource.a();
        }
        // Lazy setup happens after the empty-argument check, so a call with no arguments never
        // initializes the manager.
        if (hmsManager == null) {
            hmsManager = StringTable3.getInstance();
            hmsManager.init(contextRef.get());
        }
        n0<TClient, TResult> apiCall = null;
        AbstractClientBuilder<TClient, TOption> clientBuilder = null;
        // Scans every argument, and when several match a type, the last one wins: args {builderA,
        // call1, builderB} yields call1 and builderB. Each matching call object gets the no-cancel
        // token, even one that is later superseded.
        for (Object arg : args) {
            if (arg instanceof n0) {
                apiCall = (n0<TClient, TResult>) arg;
                apiCall = attachNoCancelToken(apiCall);
            }
            if (arg instanceof AbstractClientBuilder) {
                clientBuilder = (AbstractClientBuilder<TClient, TOption>) arg;
            }
        }
        // Both pieces are required; args {call1} alone or {builderA} alone ends on the same
        // Status.FAILURE path as empty arguments.
        if (apiCall == null || clientBuilder == null) {
            taskCompletionSource.a(new ApiException(Status.FAILURE));
            return taskCompletionSource.a();
        }
        // Only building, storing and logging the request run under the shared lock; the
        // early-failure returns above never take it.
        synchronized (LOCK) {
            // The request bundles the call's URI, JSON, transaction id and parcelable with an
            // ApiTaskRunner built from the call, the completion source and the builder, so the
            // stored request carries the same source whose task is returned below.
            LocationRequest2 request = new LocationRequest2(apiCall.getUri(), apiCall.getRequestJson(),
                    apiCall.getTransactionId(), new ApiTaskRunner(apiCall, taskCompletionSource, clientBuilder),
                    apiCall.getParcelable());
            hmsManager.store(request);
            // Builds a 22-character log tag by chained XOR. Slot 5 comes from two constants and
            // every other slot is XORed from a slot set earlier, so reordering these lines would
            // read unset zero characters.
            char[] tagChars = new char[22];
            tagChars[5] = (char) (0x45b9 ^ 0x45fd);
            tagChars[0] = (char) (tagChars[5] ^ 8);
            tagChars[19] = (char) (tagChars[5] ^ 0x28);
            tagChars[15] = (char) (tagChars[5] ^ 0xc);
            tagChars[20] = (char) (tagChars[5] ^ 0x21);
            tagChars[21] = (char) (tagChars[0] ^ 0x3e);
            tagChars[11] = (char) (tagChars[20] ^ 0x17);
            tagChars[2] = (char) (tagChars[0] ^ 0x38);
            tagChars[1] = (char) (tagChars[21] ^ 0x1b);
            tagChars[16] = (char) (tagChars[20] ^ 4);
            tagChars[8] = (char) (tagChars[15] ^ 0x38);
            tagChars[12] = (char) (tagChars[19] ^ 3);
            tagChars[13] = (char) (tagChars[2] ^ 0xc);
            tagChars[17] = (char) (tagChars[2] ^ 0x1a);
            tagChars[18] = (char) (tagChars[17] ^ 0xa);
            tagChars[7] = (char) (tagChars[11] ^ 0x33);
            tagChars[4] = (char) (tagChars[7] ^ 0x12);
            tagChars[3] = (char) (tagChars[1] ^ 0xc);
            tagChars[6] = (char) (tagChars[1] ^ 0x22);
            tagChars[14] = (char) (tagChars[20] ^ 0x1c);
            tagChars[10] = (char) (tagChars[7] ^ 0x11);
            tagChars[9] = (char) (tagChars[8] ^ 0x19);
            String tag = new String(tagChars).intern();
            // The 23-character message follows the same scheme, seeded at slot 14.
            char[] messageChars = new char[23];
            messageChars[14] = (char) (0xffffd4fe ^ 0xffffd495);
            messageChars[12] = (char) (messageChars[14] ^ 0xa);
            messageChars[22] = (char) (messageChars[12] ^ 0x12);
            messageChars[0] = (char) (messageChars[22] ^ 0x1b);
            messageChars[1] = (char) (messageChars[22] ^ 0x12);
            messageChars[6] = (char) (messageChars[12] ^ 0x13);
            messageChars[7] = (char) (messageChars[12] ^ 0x2d);
            messageChars[21] = (char) (messageChars[0] ^ 0x1b);
            messageChars[8] = (char) (messageChars[22] ^ 0x1a);
            messageChars[10] = (char) (messageChars[1] ^ 4);
            messageChars[2] = (char) (messageChars[22] ^ 0x1d);
            messageChars[13] = (char) (messageChars[12] ^ 0x12);
            messageChars[9] = (char) (messageChars[0] ^ 0x1c);
            messageChars[5] = (char) (messageChars[2] ^ 0xb);
            messageChars[19] = (char) (messageChars[22] ^ 0x10);
            messageChars[3] = (char) (messageChars[5] ^ 1);
            messageChars[16] = (char) (messageChars[13] ^ 0);
            messageChars[18] = (char) (messageChars[12] ^ 2);
            messageChars[15] = (char) (messageChars[22] ^ 0x53);
            messageChars[17] = (char) (messageChars[1] ^ 0x14);
            messageChars[11] = (char) (messageChars[6] ^ 0x26);
            messageChars[20] = (char) (messageChars[13] ^ 0x16);
            messageChars[4] = (char) (messageChars[14] ^ 7);
            HMSLog.i(tag, new String(messageChars).intern());

        }
        return taskCompletionSource.a();
    }

    /**
     * The proxy uses the object's own class loader and only the interfaces its runtime class
     * declares directly. It can therefore be cast to those interfaces, but not to the class itself
     * or to interfaces inherited from superclasses. Every call on it reaches invoke below.
     */
    public static Object wrap(Context context, Object obj) {
        return Proxy.newProxyInstance(obj.getClass().getClassLoader(), obj.getClass().getInterfaces(),
                new HmsApiProxy<>(context, obj));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws InvocationTargetException, IllegalAccessException {

        Object result;
        // Annotated methods are dispatched as HMS API requests; all others go to the wrapped object.
        if (method.isAnnotationPresent(RuntimeMethodMarker.class)) {
            // Uses the same XOR chain scheme as executeApi: a 22-character tag seeded at slot 18
            // and a 31-character message seeded at slot 28, logged before dispatch.
            char[] tagChars = new char[22];
            tagChars[18] = (char) (0xfffff7be ^ 0xfffff7da);
            tagChars[11] = (char) (tagChars[18] ^ 0x16);
            tagChars[0] = (char) (tagChars[18] ^ 0x28);
            tagChars[1] = (char) (tagChars[0] ^ 0x25);
            tagChars[5] = (char) (tagChars[18] ^ 0x20);
            tagChars[2] = (char) (tagChars[0] ^ 0x38);
            tagChars[17] = (char) (tagChars[1] ^ 7);
            tagChars[9] = (char) (tagChars[18] ^ 0xd);
            tagChars[4] = (char) (tagChars[2] ^ 0x27);
            tagChars[14] = (char) (tagChars[1] ^ 0x10);
            tagChars[15] = (char) (tagChars[5] ^ 0xc);
            tagChars[19] = (char) (tagChars[0] ^ 0x20);
            tagChars[3] = (char) (tagChars[0] ^ 0x29);
            tagChars[16] = (char) (tagChars[14] ^ 0x18);
            tagChars[20] = (char) (tagChars[14] ^ 0x1c);
            tagChars[13] = (char) (tagChars[14] ^ 1);
            tagChars[12] = (char) (tagChars[19] ^ 3);
            tagChars[10] = (char) (tagChars[16] ^ 0x31);
            tagChars[6] = (char) (tagChars[12] ^ 0x24);
            tagChars[21] = (char) (tagChars[20] ^ 0x17);
            tagChars[7] = (char) (tagChars[4] ^ 0x12);
            tagChars[8] = (char) (tagChars[15] ^ 0x38);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[31];
            messageChars[28] = (char) (0x4f24 ^ 0x4f4d);
            messageChars[18] = (char) (messageChars[28] ^ 0x45);
            messageChars[13] = (char) (messageChars[28] ^ 0x2a);
            messageChars[26] = (char) (messageChars[18] ^ 0xc);
            messageChars[25] = (char) (messageChars[26] ^ 0x45);
            messageChars[15] = (char) (messageChars[18] ^ 0x5e);
            messageChars[23] = (char) (messageChars[13] ^ 0x36);
            messageChars[6] = (char) (messageChars[25] ^ 0xb);
            messageChars[3] = (char) (messageChars[18] ^ 0xc);
            messageChars[0] = (char) (messageChars[25] ^ 0xb);
            messageChars[8] = (char) (messageChars[18] ^ 0xc);
            messageChars[9] = (char) (messageChars[3] ^ 0x68);
            messageChars[16] = (char) (messageChars[3] ^ 0x45);
            messageChars[4] = (char) (messageChars[16] ^ 3);
            messageChars[21] = (char) (messageChars[6] ^ 0x17);
            messageChars[22] = (char) (messageChars[3] ^ 0);
            messageChars[20] = (char) (messageChars[9] ^ 0x3a);
            messageChars[17] = (char) (messageChars[4] ^ 0x46);
            messageChars[19] = (char) (messageChars[3] ^ 0x54);
            messageChars[12] = (char) (messageChars[17] ^ 0);
            messageChars[29] = (char) (messageChars[25] ^ 0x11);
            messageChars[2] = (char) (messageChars[3] ^ 0x54);
            messageChars[5] = (char) (messageChars[3] ^ 0x49);
            messageChars[24] = (char) (messageChars[23] ^ 6);
            messageChars[27] = (char) (messageChars[21] ^ 0x15);
            messageChars[7] = (char) (messageChars[25] ^ 1);
            messageChars[1] = (char) (messageChars[9] ^ 0x27);
            messageChars[30] = (char) (messageChars[17] ^ 0x45);
            messageChars[14] = (char) (messageChars[28] ^ 6);
            messageChars[10] = (char) (messageChars[4] ^ 0x2b);
            messageChars[11] = (char) (messageChars[15] ^ 0x21);
            HMSLog.i(tag, new String(messageChars).intern());
            // The Task2 from executeApi becomes the proxy call's result, so a marked interface
            // method needs a return type that Task2 can be assigned to.
            result = executeApi(args);
        } else {
            // An exception thrown by the target arrives wrapped in InvocationTargetException.
            // Because that exception is checked, a proxy caller receives it wrapped again as
            // UndeclaredThrowableException unless the interface method declares it.
            result = method.invoke(target, args);
        }
        return result;
    }
}
