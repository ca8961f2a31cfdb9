package solretia;

// Which account a dispatcher finds active, written from its callers (app.encoding.Packet2, app.encoding.Dispatcher2,
// app.core2.Settings2).
public enum Mode17 {
    DEFAULT,
    ENCODING
}
