package app.core;

// The wallet SDK's stored channel record, as its callers hand it around: what a Parser builds from a DataMap and
// a ResultCache keeps. Written from its callers (Parser implementations, RecordCodec, ResultCache); Transmitter is
// the record kind they build. No caller in the build reads a member of it yet.
public abstract class BaseChannel {
}
