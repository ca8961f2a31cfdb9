package app.group;

// The wallet SDK's record of one digitized card, written from its callers. flags.Holder keeps the Session a value
// was read for; no caller in the build reads a member of it yet, so it has none. Its other callers (bridge2.PrefEntry,
// input.PrefsStore, merge.EntrySync, license.EntitlementManager, solretia.AppInfo ...) are not in the build.
public final class Session {
}
