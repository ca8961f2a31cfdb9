package app.session5;

/**
 * Stand-in for the wallet SDK's request of a sync task (what app.sync3.AbstractSyncTask.createRequest builds), which
 * is not in the tree. No caller reads anything from it.
 */
public abstract class Session2 {
}
