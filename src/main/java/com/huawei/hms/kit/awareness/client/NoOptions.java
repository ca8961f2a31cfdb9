/*
 * Empty options marker; AwarenessClient passes an instance to HuaweiApi.
 */
package com.huawei.hms.kit.awareness.client;

import com.huawei.hms.api.Api;

public class NoOptions implements Api.ApiOptions.Optional {
NoOptions() {
}
}
