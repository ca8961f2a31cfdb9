package solretia;

// What a wallet operation is handed to authenticate it (a passcode, key material, a cipher, a wrapped request), the
// base of SymbolHolder, EncryptionParams and app.security.token.TokenWrapper; written from its subclasses and from
// app.security.token.TokenFactory, which tells the kinds apart with instanceof.
public abstract class Attachment {
}
