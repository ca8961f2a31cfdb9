/*
 * Runs a remote call's reply through a fixed decision path and completes a task with either a
 * parsed result or an ApiException. doExecute is the entry point. When the error response is
 * missing, it fails with status 19001. When the error or status code is non-zero, it fails with a
 * Status taken from the response JSON when possible. Otherwise it hands the reply to the
 * subclass's abstract parser. When reporting is enabled, the constructor passes a HiAnalytics
 * entry report to the superclass, and a matching exit report is always sent from the finally
 * block.
 */
package com.huawei.hms.support.api.safetydetect.default_;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.safetydetect.SafetyDetectStatusCodes;
import com.huawei.hms.support.hianalytics.HiAnalyticsClient;
import com.huawei.hms.support.log.HMSLog;

import solretia.TaskCompletionSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the result type that a subclass parses out of a successful reply; the request type is t.
 */
public abstract class a<T> extends
		TaskApiCall<t, T> {
	/**
	 * Kept only so that the finally block in doExecute can pass it to reportExit.
	 */
	private Context a;
	/**
	 * Gates analytics at both ends: it decides the entry value passed to super and whether
	 * reportExit runs.
	 */
	private boolean b;

	public a(Context context, String uri, String transactionId,
			boolean isReport) {
		// When isReport is false, reportEntry is never called and null is passed in its place.
		super(uri, transactionId,
				isReport ? HiAnalyticsClient.reportEntry(context, uri, 60700302)
						: null);
		this.a = context;
		b = isReport;
	}

	@Override
	protected void doExecute(t request,
			ResponseErrorCode errorCodeResponse, String response,
			TaskCompletionSource<T> taskCompletionSource) {
		// Status reported to HiAnalytics stays 1 until the call is known to succeed
		int reportStatus = 1;
		// Stays 0 unless the error branch copies the error code in.
		int reportCode = 0;

		try {
			// A null error response cannot be inspected, so it is routed into the same failure
			// handling as a parse failure by throwing s.
			if (errorCodeResponse == null) {
				String uri = getUri();
				// Each char is computed from one set earlier, so the assignments must keep this
				// order.
				char[] message = new char[16];
				message[10] = (char) (0xffffd478 ^ 0xffffd40b);
				message[3] = (char) (message[10] ^ 3);
				message[11] = (char) (message[3] ^ 0x50);
				message[0] = (char) (message[11] ^ 0x52);
				message[4] = (char) (message[10] ^ 0x1c);
				message[5] = (char) (message[11] ^ 0x4e);
				message[14] = (char) (message[3] ^ 0x1c);
				message[13] = (char) (message[11] ^ 0x55);
				message[7] = (char) (message[3] ^ 0x15);
				message[12] = (char) (message[11] ^ 0x4e);
				message[1] = (char) (message[13] ^ 0x10);
				message[6] = (char) (message[1] ^ 0x16);
				message[8] = (char) (message[13] ^ 0x55);
				message[2] = (char) (message[3] ^ 3);
				message[15] = (char) (message[8] ^ 0x4c);
				message[9] = (char) (message[1] ^ 0xc);
				// The thrown s is caught by the catch clause of this same method, so the caller
				// sees a failed task with 19001 instead of an exception.
				throw new s(uri + new String(message).intern());
			}

			// Either code being non-zero counts as failure, even if the other is 0.
			if (errorCodeResponse.getErrorCode() != 0
					|| errorCodeResponse.getStatusCode() != 0) {
				// Only the error code is reported, so a reply failing solely on its status code
				// reports code 0.
				reportCode = errorCodeResponse.getErrorCode();
				if (!TextUtils.isEmpty(response)) {
					// With an empty reply the report status keeps its initial value of 1.
					reportStatus = a(response, 1);
				}
				Status status = a(reportCode,
						errorCodeResponse.getErrorReason(), response);
				taskCompletionSource.a(new ApiException(status));
				// This return still runs the finally block, so the exit report is sent for
				// failures too.
				return;
			}

			// The status is set before parsing, so if the subclass parser throws s, the exit
			// report still carries 0 while the task fails with 19001.
			reportStatus = 0;
			// Reached only when both codes are 0, so the errorCode passed here is always 0.
			T result = a(response, errorCodeResponse.getErrorCode(),
					errorCodeResponse.getErrorReason());
			taskCompletionSource.setResult(result);

		} catch (s e) {
			// Both the log tag and the message are assembled character by character, with each
			// value depending on an earlier one.
			char[] tag = new char[19];
			tag[15] = (char) (0xffffc360 ^ 0xffffc323);
			tag[17] = (char) (tag[15] ^ 0x2f);
			tag[6] = (char) (tag[17] ^ 0xf);
			tag[4] = (char) (tag[17] ^ 0x1e);
			tag[3] = (char) (tag[4] ^ 6);
			tag[10] = (char) (tag[6] ^ 0x10);
			tag[8] = (char) (tag[3] ^ 0x20);
			tag[18] = (char) (tag[10] ^ 0x1f);
			tag[9] = (char) (tag[10] ^ 0x12);
			tag[16] = (char) (tag[9] ^ 0);
			tag[5] = (char) (tag[8] ^ 0x35);
			tag[11] = (char) (tag[10] ^ 0x18);
			tag[13] = (char) (tag[8] ^ 0x24);
			tag[2] = (char) (tag[15] ^ 0x30);
			tag[14] = (char) (tag[9] ^ 8);
			tag[1] = (char) (tag[6] ^ 1);
			tag[0] = (char) (tag[11] ^ 0x2a);
			tag[7] = (char) (tag[17] ^ 0x18);
			tag[12] = (char) (tag[15] ^ 2);
			char[] message = new char[20];
			message[1] = (char) (0x2715 ^ 0x277a);
			message[10] = (char) (message[1] ^ 0xa);
			message[15] = (char) (message[1] ^ 0x1b);
			message[16] = (char) (message[10] ^ 0xc);
			message[3] = (char) (message[10] ^ 0x1d);
			message[7] = (char) (message[15] ^ 0);
			message[6] = (char) (message[3] ^ 0xd);
			message[14] = (char) (message[7] ^ 4);
			message[17] = (char) (message[14] ^ 0x1f);
			message[8] = (char) (message[14] ^ 0x15);
			message[19] = (char) (message[6] ^ 0x4f);
			message[2] = (char) (message[17] ^ 0x2a);
			message[9] = (char) (message[6] ^ 0x55);
			message[4] = (char) (message[19] ^ 0x5f);
			message[0] = (char) (message[2] ^ 0x21);
			message[12] = (char) (message[14] ^ 0x13);
			message[18] = (char) (message[3] ^ 0x16);
			message[13] = (char) (message[8] ^ 0);
			message[5] = (char) (message[14] ^ 0x13);
			message[11] = (char) (message[5] ^ 0x1b);
			HMSLog.e(new String(tag).intern(),
					getUri() + new String(message).intern() + e.getMessage());
			// Every s that reaches here, whether from the null-response check or from the subclass
			// parser, maps to this single status, and its text comes from SafetyDetectStatusCodes.
			Status status = new Status(19001,
					SafetyDetectStatusCodes.getStatusCodeString(19001));
			taskCompletionSource.a(new ApiException(status));
		} finally {
			// Runs on success, on the early return and after the catch, so each reported call gets
			// exactly one exit report.
			if (b) {
				HiAnalyticsClient.reportExit(a, getUri(),
						getTransactionId(), reportStatus, reportCode, 60700302);
			}
		}
	}

	/**
	 * Called only on a reply with zero error and status codes; throwing s here makes doExecute
	 * fail the task with status 19001.
	 */
	public abstract T a(String response, int errorCode,
			String errorReason) throws s;

	/**
	 * Reads one integer field of the reply for the analytics status. For example, a reply whose
	 * field holds 7 gives 7, a valid JSON object without the field gives 1, and text that is not
	 * JSON gives defaultCode.
	 */
	private int a(String response, int defaultCode) {
		try {
			JSONObject json = new JSONObject(response);
			char[] field = new char[10];
			field[8] = (char) (0xffffb6b1 ^ 0xffffb6d5);
			field[1] = (char) (field[8] ^ 0x10);
			field[9] = (char) (field[8] ^ 1);
			field[0] = (char) (field[1] ^ 7);
			field[5] = (char) (field[0] ^ 0);
			field[4] = (char) (field[0] ^ 6);
			field[7] = (char) (field[8] ^ 0xb);
			field[2] = (char) (field[7] ^ 0xe);
			field[3] = (char) (field[2] ^ 0x15);
			field[6] = (char) (field[9] ^ 0x26);
			// The fallback here is the literal 1, not defaultCode, so defaultCode applies only
			// when parsing fails.
			int errorCode = json.optInt(new String(field).intern(), 1);
			return errorCode;
		} catch (JSONException e) {
			// A parse failure is logged together with the URI and the parser's message, and the
			// method then falls through to return defaultCode.
			String uri = getUri();
			char[] message = new char[24];
			message[0] = (char) (0xffffedd0 ^ 0xffffed97);
			message[7] = (char) (message[0] ^ 0x33);
			message[14] = (char) (message[0] ^ 0x22);
			message[20] = (char) (message[14] ^ 0x17);
			message[6] = (char) (message[20] ^ 0x13);
			message[1] = (char) (message[20] ^ 0x17);
			message[12] = (char) (message[7] ^ 0x1b);
			message[3] = (char) (message[14] ^ 0x45);
			message[17] = (char) (message[12] ^ 0x1d);
			message[10] = (char) (message[12] ^ 0x4f);
			message[5] = (char) (message[3] ^ 0x54);
			message[4] = (char) (message[1] ^ 0x36);
			message[21] = (char) (message[10] ^ 0);
			message[19] = (char) (message[10] ^ 0x4f);
			message[16] = (char) (message[17] ^ 0x37);
			message[15] = (char) (message[14] ^ 0x45);
			message[2] = (char) (message[7] ^ 0);
			message[22] = (char) (message[12] ^ 0x55);
			message[11] = (char) (message[5] ^ 0x37);
			message[8] = (char) (message[20] ^ 7);
			message[18] = (char) (message[10] ^ 0x52);
			message[23] = (char) (message[8] ^ 0x55);
			message[13] = (char) (message[23] ^ 0x44);
			message[9] = (char) (message[12] ^ 0x1c);
			String text = uri + new String(message).intern() + e.getMessage();
			char[] tag = new char[19];
			tag[12] = (char) (0x6de3 ^ 0x6da2);
			tag[13] = (char) (tag[12] ^ 0x31);
			tag[1] = (char) (tag[13] ^ 0x12);
			tag[0] = (char) (tag[1] ^ 0x23);
			tag[8] = (char) (tag[13] ^ 0x24);
			tag[7] = (char) (tag[8] ^ 0x20);
			tag[14] = (char) (tag[0] ^ 0x28);
			tag[3] = (char) (tag[1] ^ 0x16);
			tag[15] = (char) (tag[8] ^ 0x17);
			tag[2] = (char) (tag[7] ^ 7);
			tag[6] = (char) (tag[12] ^ 0x22);
			tag[10] = (char) (tag[13] ^ 3);
			tag[9] = (char) (tag[1] ^ 3);
			tag[4] = (char) (tag[10] ^ 1);
			tag[11] = (char) (tag[8] ^ 0x3f);
			tag[5] = (char) (tag[14] ^ 8);
			tag[17] = (char) (tag[7] ^ 0x18);
			tag[18] = (char) (tag[15] ^ 0x2f);
			tag[16] = (char) (tag[5] ^ 0);
			HMSLog.e(new String(tag).intern(), text);
		}
		return defaultCode;
	}

	/**
	 * Prefers the code and message carried inside the reply JSON over the values passed in. Any
	 * JSONException, whether from malformed text, a missing key or a non-numeric code, falls back
	 * to errCode and errorReason.
	 */
	private Status a(int errCode, String errorReason, String response) {
		if ((response != null) && (!response.isEmpty())) {
			try {
				JSONObject jsonObject = new JSONObject(response);
				char[] codeKey = new char[10];
				codeKey[5] = (char) (0xffff8ef3 ^ 0xffff8e80);
				codeKey[8] = (char) (codeKey[5] ^ 0x17);
				codeKey[6] = (char) (codeKey[5] ^ 0x30);
				codeKey[3] = (char) (codeKey[8] ^ 0x10);
				codeKey[4] = (char) (codeKey[5] ^ 6);
				codeKey[2] = (char) (codeKey[4] ^ 0x14);
				codeKey[9] = (char) (codeKey[8] ^ 1);
				codeKey[1] = (char) (codeKey[9] ^ 0x11);
				codeKey[7] = (char) (codeKey[4] ^ 0x1a);
				codeKey[0] = (char) (codeKey[5] ^ 0);
				// getInt, unlike optInt, throws when the key is absent, which sends control to the
				// fallback.
				int statusCode = jsonObject.getInt(new String(codeKey).intern());
				char[] messageKey = new char[9];
				messageKey[4] = (char) (0x61f ^ 0x66a);
				messageKey[7] = (char) (messageKey[4] ^ 6);
				messageKey[0] = (char) (messageKey[4] ^ 6);
				messageKey[3] = (char) (messageKey[7] ^ 7);
				messageKey[5] = (char) (messageKey[3] ^ 7);
				messageKey[1] = (char) (messageKey[4] ^ 1);
				messageKey[8] = (char) (messageKey[4] ^ 0x12);
				messageKey[2] = (char) (messageKey[3] ^ 0x15);
				messageKey[6] = (char) (messageKey[3] ^ 0x39);
				String statusMsg = jsonObject.getString(new String(messageKey).intern());
				return new Status(statusCode, statusMsg);
			} catch (JSONException e) {
				return new Status(errCode, errorReason);
			}
		}
		// Taken when the reply is null or empty, so no JSON parsing is attempted.
		return new Status(errCode, errorReason);
	}

}
