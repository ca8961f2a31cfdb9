package app.session5;

/**
 * Stand-in for the wallet SDK's request header (what app.sync3.AbstractSyncTask.buildHeader returns), which is not in
 * the tree. Every caller returns null for it; nothing is read from it.
 */
public class PageBundler {
}
