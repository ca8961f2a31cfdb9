package app.audio;

import android.content.Context;

import solretia.PaymentCallback;

/**
 * Stand-in for the wallet SDK's contactless transaction engine (not in the tree, can't be had), as
 * the power-menu wallet (wallet.WalletService) uses it: one engine per process that keeps the app's
 * listener of transaction events. With no wallet on this host no transaction runs, so the listener
 * is kept and never called.
 */
public final class AudioEngine {
    private static AudioEngine instance;

    private PaymentCallback listener;

    private AudioEngine() {
    }

    public static synchronized AudioEngine getInstance(Context context) {
        if (instance == null) {
            instance = new AudioEngine();
        }
        return instance;
    }

    public void setListener(PaymentCallback listener) {
        this.listener = listener;
    }
}
