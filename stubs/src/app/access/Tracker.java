package app.access;

/**
 * Stand-in for the wallet SDK's request tracker (each app.sync3.TaskHost creates one and hands it to its tasks and
 * listeners), which is not in the tree. Its callers only create it and pass it on; no member of it is called.
 */
public class Tracker {
}
