package app.core;

// Which of a record's dates a Transmitter stands for (TimestampedRecord picks the date it formats by it). The
// constants are the ones callers name: DEFAULT (the parsers StringDecoder, StringDecryptor and PacketFactory),
// mode (ValueDecoder), CURRENT, MODIFIED, CREATED, RESTORED and ARCHIVED (TimestampedRecord).
public enum Codec {
    DEFAULT,
    mode,
    CURRENT,
    MODIFIED,
    CREATED,
    RESTORED,
    ARCHIVED
}
