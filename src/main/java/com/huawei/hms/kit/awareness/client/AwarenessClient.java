/*
 * Wraps one reusable request task around the HuaweiApi base class. The constructor registers an
 * Api whose name is built from a char array, together with NoOptions and a ClientBuilder that
 * supplies the HmsClient. Callers pick the request body with setBean, set a pending level with
 * setApiLevel and send with doRequest; commitApiLevel promotes the pending level, and
 * getCurrentApiLevel reports only committed values. Responses come back through AwarenessTask as
 * an AwarenessOutBean.
 */
package com.huawei.hms.kit.awareness.client;

import android.content.Context;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.HmsClient;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.kit.awareness.internal.hmscore.AwarenessInBean;
import com.huawei.hms.kit.awareness.internal.hmscore.AwarenessOutBean;

import solretia.TaskCompletionSource;
import solretia.Task2;

public class AwarenessClient extends HuaweiApi<Api.ApiOptions> {
/**
 * Static, so every client's first task is built from this same default bean until setBean replaces
 * it.
 */
private static AwarenessInBean defaultBean = new AwarenessInBean();
private AwarenessTask task = new AwarenessTask(defaultBean);
/**
 * Pending level from setApiLevel; currentApiLevel holds the value last copied by commitApiLevel,
 * and both start at 0.
 */
private int apiLevel;
private int currentApiLevel;

AwarenessClient(Context context) {
super(context, new Api(new String(decodeClientName(-106 - 1473290656 ^ 0xb5d56994)).intern()), new NoOptions(), new ClientBuilder());
}

private static char[] decodeClientName(int i) {
char[] chars = new char[19];
chars[6] = (char) ((char) (0x3423 ^ i));
chars[13] = (char) ((char) (chars[6] ^ '2'));
chars[10] = (char) ((char) (chars[13] ^ 22));
chars[14] = (char) ((char) (chars[13] ^ 0));
chars[3] = (char) ((char) (chars[14] ^ 4));
chars[11] = (char) ((char) (chars[6] ^ '/'));
chars[15] = (char) ((char) (chars[13] ^ ']'));
chars[0] = (char) ((char) (chars[14] ^ ';'));
chars[18] = (char) ((char) (chars[6] ^ '\b'));
chars[16] = (char) ((char) (chars[14] ^ '2'));
chars[7] = (char) ((char) (chars[13] ^ 4));
chars[4] = (char) ((char) (chars[14] ^ 22));
chars[5] = (char) ((char) (chars[16] ^ '('));
chars[12] = (char) ((char) (chars[3] ^ 18));
chars[2] = (char) ((char) (chars[4] ^ 4));
chars[9] = (char) ((char) (chars[7] ^ 5));
chars[17] = (char) ((char) (chars[6] ^ 17));
chars[8] = (char) ((char) (chars[14] ^ 18));
chars[1] = (char) ((char) (chars[5] ^ 28));
return chars;
}

/**
 * Without this call, getCurrentApiLevel keeps returning the previously committed value.
 */
void commitApiLevel() {
this.currentApiLevel = this.apiLevel;
}

void setApiLevel(int apiLevel2) {
this.apiLevel = apiLevel2;
this.task.setApiLevel(apiLevel2);
}

/**
 * The replacement task is not given the stored apiLevel, so a level set before this call does not
 * reach it; call setApiLevel afterwards.
 */
void setBean(AwarenessInBean bean) {
this.task = new AwarenessTask(bean);
}

int getCurrentApiLevel() {
return this.currentApiLevel;
}

/**
 * Repeated calls reuse the same task object and its JSON until setBean builds a new task.
 */
Task2<AwarenessOutBean> doRequest() {
return doWrite(this.task);
}

static final class AwarenessTask extends TaskApiCall {
private static final String SERVICE_NAME = "awareness_kit.getAwarenessService";

AwarenessTask(AwarenessInBean bean) {
// The bean becomes JSON once, here, so changes made to the bean after construction are not sent.
super(new String(decodeServiceName(1243709334 - 582409812 - 26)).intern(), bean.toJsonString(), null);
}

private static char[] decodeServiceName(int i) {
char[] chars = new char[33];
chars[1] = (char) ((char) (0xffffa15f ^ i));
chars[0] = (char) ((char) (chars[1] ^ 22));
chars[16] = (char) ((char) (chars[1] ^ 3));
chars[24] = (char) ((char) (chars[1] ^ 4));
chars[25] = (char) ((char) (chars[24] ^ 0));
chars[4] = (char) ((char) (chars[0] ^ 4));
chars[15] = (char) ((char) (chars[25] ^ 22));
chars[20] = (char) ((char) (chars[15] ^ 23));
chars[2] = (char) ((char) (chars[0] ^ 0));
chars[30] = (char) ((char) (chars[25] ^ 26));
chars[21] = (char) ((char) (chars[20] ^ 23));
chars[7] = (char) ((char) (chars[2] ^ 18));
chars[18] = (char) ((char) (chars[25] ^ 4));
chars[14] = (char) ((char) (chars[30] ^ 14));
chars[10] = (char) ((char) (chars[16] ^ 31));
chars[13] = (char) ((char) (chars[21] ^ 'K'));
chars[29] = (char) ((char) (chars[2] ^ 23));
chars[9] = (char) ((char) (chars[16] ^ '+'));
chars[32] = (char) ((char) (chars[10] ^ 14));
chars[3] = (char) ((char) (chars[32] ^ 23));
chars[6] = (char) ((char) (chars[21] ^ 0));
chars[5] = (char) ((char) (chars[18] ^ 25));
chars[19] = (char) ((char) (chars[2] ^ 0));
chars[27] = (char) ((char) (chars[19] ^ 4));
chars[12] = (char) ((char) (chars[5] ^ 26));
chars[26] = (char) ((char) (chars[18] ^ '$'));
chars[28] = (char) ((char) (chars[1] ^ 5));
chars[22] = (char) ((char) (chars[6] ^ 11));
chars[23] = (char) ((char) (chars[26] ^ '6'));
chars[8] = (char) ((char) (chars[21] ^ 22));
chars[11] = (char) ((char) (chars[0] ^ '\b'));
chars[17] = (char) ((char) (chars[16] ^ '5'));
chars[31] = (char) ((char) (chars[11] ^ 10));
return chars;
}

protected void deliverResult(HmsClient client, ResponseErrorCode resp, String json, TaskCompletionSource<AwarenessOutBean> source) {
// The response's error code and parcelable are wrapped as they are, without any check on the code.
source.a(new AwarenessOutBean(resp.getErrorCode(), resp.getParcelable()));
}

@Override
public void doExecute(AnyClient anyClient, ResponseErrorCode resp, String json, TaskCompletionSource source) {
// The cast needs an HmsClient, which holds for clients made by ClientBuilder because ClientImpl
// extends HmsClient.
deliverResult((HmsClient) anyClient, resp, json, source);
}
}
}
