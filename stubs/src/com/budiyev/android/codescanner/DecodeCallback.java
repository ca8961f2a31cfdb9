package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/**
 * Stands in for the code-scanner library's callback for a decoded code (see CodeScanner).
 */
public interface DecodeCallback {
    void onDecoded(Result result);
}
