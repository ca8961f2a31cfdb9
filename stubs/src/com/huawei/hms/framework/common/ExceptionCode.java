package com.huawei.hms.framework.common;

/** Stand-in for Huawei HMS ExceptionCode: maps exceptions to the framework error codes. */
public final class ExceptionCode {
    public static final int CHECK_FAILED = 10000100;
    public static final int NETWORK_IO_EXCEPTION = 10000801;
    public static final int CONNECT_FAILED = 10000802;
    public static final int SOCKET_TIMEOUT = 10000803;
    public static final int SSL_HANDSHAKE_EXCEPTION = 10000806;
    public static final int UNKNOWN_HOST = 10000805;
    public static final int INTERRUPT_EXCEPTION = 10000901;

    private ExceptionCode() {
    }

    public static int getErrorCodeFromException(Exception e) {
        if (e == null) {
            return CHECK_FAILED;
        }
        if (e instanceof java.net.SocketTimeoutException) {
            return SOCKET_TIMEOUT;
        }
        if (e instanceof java.net.UnknownHostException) {
            return UNKNOWN_HOST;
        }
        if (e instanceof javax.net.ssl.SSLException) {
            return SSL_HANDSHAKE_EXCEPTION;
        }
        if (e instanceof java.net.ConnectException) {
            return CONNECT_FAILED;
        }
        if (e instanceof java.io.IOException) {
            return NETWORK_IO_EXCEPTION;
        }
        if (e instanceof InterruptedException) {
            return INTERRUPT_EXCEPTION;
        }
        return CHECK_FAILED;
    }
}
