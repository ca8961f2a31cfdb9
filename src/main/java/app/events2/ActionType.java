package app.events2;

// Owner kind of an AccountKey, written from its caller (AccountKey). The caller only carries it; no caller names a
// constant, so the tree gives none.
public enum ActionType {
}
