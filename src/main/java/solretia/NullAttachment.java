package solretia;

// An Attachment carrying nothing: a plain confirmation, written from its caller app.security.token.TokenFactory,
// which turns it into an app.codec11.NullToken.
public final class NullAttachment extends Attachment {
}
