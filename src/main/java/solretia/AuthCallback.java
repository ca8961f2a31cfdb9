package solretia;

// How an authentication a BiometricSession runs ends for the one who asked for it, written from its callers
// (app.auth.PromptCallback passes on the prompt's result, wrapped by app.security.token.TokenFactory, or its
// failure; app.auth2.AuthSession implements it).
public interface AuthCallback {
    void onAuthenticationSuccess(Attachment attachment);

    void onAuthenticationFailure(Status2 status);
}
