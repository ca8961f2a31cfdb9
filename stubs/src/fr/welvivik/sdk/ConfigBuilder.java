package fr.welvivik.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.access.EventWrapper;
import solretia.DashboardCallback;
import solretia.StatusWrapper;
import solretia.Token2;

/**
 * Stand-in for the wallet SDK's add-card launcher (its configuration builder and start), which is not in the tree:
 * the SDK opens its own screens to add a payment card to its wallet. Written from its caller,
 * bank.telvoro.mobilepay.service.SdkActivityLauncher. Nothing of the wallet exists on this host (see
 * app.access.ServiceController), so the settings are taken and start reports "not ready" to the callback on the
 * main thread, as the SDK reports its outcome.
 */
public final class ConfigBuilder {

    /** The card number lengths the SDK accepts. */
    public ConfigBuilder setSize(final int minLength, final int maxLength) {
        return this;
    }

    /** Lets the customer skip the optional steps. */
    public ConfigBuilder enableOptional() {
        return this;
    }

    /** Whether the device can read a card by NFC. */
    public ConfigBuilder setFlags(final boolean nfcAvailable) {
        return this;
    }

    public ConfigBuilder setFlags(final int flags) {
        return this;
    }

    /** The SDK's handlers of the given build kind. */
    public ConfigBuilder addHandlers(final Mode mode) {
        return this;
    }

    public void start(final Context context, final DashboardCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(
                new StatusWrapper(new EventWrapper(Token2.notReady, "no wallet on this device"))));
    }
}
