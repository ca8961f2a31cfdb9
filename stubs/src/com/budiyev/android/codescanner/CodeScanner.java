package com.budiyev.android.codescanner;

import android.content.Context;

/**
 * Stands in for the code-scanner library's camera scanner, which no registry here serves. Without
 * the library no camera is opened, so nothing is ever decoded and the decode callback is never
 * called.
 */
public final class CodeScanner {
    private DecodeCallback decodeCallback;

    public CodeScanner(final Context context, final CodeScannerView view) {
    }

    public void setDecodeCallback(final DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    /** Starts the camera preview; the stand-in has no camera. */
    public void startPreview() {
    }

    /** Releases the camera; the stand-in holds none. */
    public void releaseResources() {
    }
}
