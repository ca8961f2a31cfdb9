package app.request2;

import app.auth.AccessMode;

// The wallet SDK's base of an authentication request handler (the loaders AuthFlow runs), written from its
// callers: its subclasses http.cache.StringDecryptor and StringDecoder hand it their name (a hidden string), their
// AccessMode and a flag (auth3.BaseTask passes `busy || !rememberMe`). What a handler does with a request
// (process/execute in AuthFlow and auth.SessionLoader) is not written yet.
public abstract class RequestHandler {
    private final String name;
    private final AccessMode mode;
    private final boolean flag;

    protected RequestHandler(String name, AccessMode mode, boolean flag) {
        this.name = name;
        this.mode = mode;
        this.flag = flag;
    }
}
