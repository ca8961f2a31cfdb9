package app.auth;

// Which limit period a ledger counts against, written from its callers (crypto4.Ledger, auth.RuleChecker).
public enum Clock {
    DEFAULT,
    EXTENDED
}
