package solretia

/**
 * The object UrlWebFragment hands its page as a JavaScript interface (under a hidden name). Nothing in
 * the tree says which calls the bank's pages make on it, so it exposes no @JavascriptInterface method.
 */
class WalletJsBridge(fragment: UrlWebFragment)
