/*
 * Supplies TLS pieces for network calls: one shared StrictHostnameVerifier, and a new
 * PinnedSslSocketFactory on each call, built from a key store read from the app's assets. The
 * asset path is the brand prefix from GrsApp joined with a fixed suffix that decodeChars builds.
 * Any I/O or key setup failure becomes an AssertionError, so callers get a factory or an Error,
 * never null.
 */
package com.huawei.hms.framework.network.grs.ssl;

import android.content.Context;
import android.content.res.AssetManager;

import com.huawei.hms.framework.network.grs.GrsApp;

import com.huawei.secure.android.common.ssl.KeyStoreLoader;
import com.huawei.secure.android.common.ssl.PinnedSslSocketFactory;
import com.huawei.secure.android.common.ssl.StrictHostnameVerifier;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * Provides SSL socket and hostname verifier.
 */
public class SslSocketProvider {

    /**
     * Static final, so it is created once at class load and every caller gets the same verifier
     * instance.
     */
    private static final HostnameVerifier hostnameVerifier = new StrictHostnameVerifier();

    /**
     * get HostnameVerifier Instance;
     *
     */
    public static HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    /**
     * get SslSocketFactory Instance
     *
     */
    public static SSLSocketFactory getSslSocketFactory(Context context) {
        try {
            AssetManager am = context.getAssets();
            String path = GrsApp.getInstance().getBrand(String.valueOf(new char[]{(char) (0x14e6 ^ 0x14c9)}).intern()) + String.valueOf(decodeChars((0x680154ed ^ 0x6a72f8a5) - 51)).intern();
            InputStream inputStream = am.open(path);
            // The stream opened from the assets feeds the loader directly, so an I/O error there
            // surfaces through the catch below.
            KeyStoreLoader manager = new KeyStoreLoader(inputStream, String.valueOf(new char[0]).intern());
            return new PinnedSslSocketFactory(manager);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // AssertionError is an Error, so callers that catch only Exception will not intercept
            // this failure.
            throw new AssertionError(e);
        }
    }

    // Builds the asset file name suffix from the given seed.
    private static char[] decodeChars(int seed) {
        // Each slot is derived by XOR from slot 6, which depends only on seed, so the same seed
        // always yields the same ten chars; the order matters because each line reads a slot set
        // earlier.
        char[] chars = new char[10];
        chars[6] = (char) (0xffffac3b ^ seed);
        chars[7] = (char) (chars[6] ^ 0x4c);
        chars[3] = (char) (chars[6] ^ 0x71);
        chars[0] = (char) (chars[7] ^ 5);
        chars[5] = (char) (chars[0] ^ 0x17);
        chars[2] = (char) (chars[0] ^ 0x14);
        chars[8] = (char) (chars[2] ^ 0x18);
        chars[9] = (char) (chars[8] ^ 0x18);
        chars[4] = (char) (chars[5] ^ 3);
        chars[1] = (char) (chars[5] ^ 2);
        return chars;
    }
}
