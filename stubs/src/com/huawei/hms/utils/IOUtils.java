package com.huawei.hms.utils;

import java.io.Closeable;
import java.io.IOException;

/** Stand-in for HMS base's IOUtils (not served): closes a stream, ignoring a null one and any error. */
public final class IOUtils {
    private IOUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing to do: the stream is given up either way
        }
    }
}
