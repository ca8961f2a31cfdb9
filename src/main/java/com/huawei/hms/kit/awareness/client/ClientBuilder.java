/*
 * Supplies the HMS framework with the connection client for the Awareness API. buildClient
 * delegates to createClient, which makes a ClientImpl, and ClientImpl reports its minimum
 * framework version from an app resource.
 */
package com.huawei.hms.kit.awareness.client;

import android.content.Context;

import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;
import com.huawei.hms.kit.awareness.sdk.R;

public class ClientBuilder extends AbstractClientBuilder {
@Override
public AnyClient buildClient(Context context, ClientSettings clientSettings, BaseHmsClient.OnConnectionFailedListener listener, BaseHmsClient.ConnectionCallbacks callbacks) {
// Returning an HmsClient keeps the cast in AwarenessTask.doExecute valid.
return createClient(context, clientSettings, listener, callbacks);
}

public HmsClient createClient(Context context, ClientSettings clientSettings, BaseHmsClient.OnConnectionFailedListener listener, BaseHmsClient.ConnectionCallbacks callbacks) {
return new ClientImpl(context, clientSettings, listener, callbacks);
}

private static final class ClientImpl extends HmsClient {
public ClientImpl(Context context, ClientSettings clientSettings, BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener, BaseHmsClient.ConnectionCallbacks connectCallbacks) {
super(context, clientSettings, onConnectionFailedListener, connectCallbacks);
}

@Override
public int getMinApkVersion() {
// Read from the context's resources on each call; if the integer resource is missing, Resources
// throws NotFoundException.
return getContext().getResources().getInteger(R.integer.HMS_FWK_MINI_VERSION);
}
}
}
