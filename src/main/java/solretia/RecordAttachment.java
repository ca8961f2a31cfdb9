package solretia;

// An Attachment asking for the stored key record, written from its caller app.security.token.TokenFactory, which
// turns it into an app.codec11.TokenRecord with no key bytes of its own.
public final class RecordAttachment extends Attachment {
}
