package app.auth;

/**
 * Stands in for the wallet SDK's options of a confirm prompt (app.prompt.PromptPage keeps the ones
 * it is given), which the tree lacks; no caller reads anything from them.
 */
public final class DecoderProvider {
}
