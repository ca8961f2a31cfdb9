package app.session;

// The SDK's kinds of background work, each owning a SessionHandle, written from its callers (runtime.SessionLoader,
// loader2.ListLoader, menu.MenuPresenter, cache2.JobWorker, auth4.TokenLoader, widget.Tracker, decrypt.DecryptHelper,
// sync3.*); the lower-case names are the callers' own.
public enum Config2 {
    DEFAULT,
    defaultConfig,
    SESSION_LOAD,
    MENU,
    TOKEN_REQUEST,
    timeout,
    PRIMARY,
    SECONDARY,
    LINKED
}
