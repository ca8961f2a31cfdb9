package solretia;

// The level a Pair6 carries beside its value, written from its callers (app.registry.CurrencyInfo,
// app.registry.Sample): both give FIRST, the only level named.
public enum Level4 {
    FIRST
}
