package app.codec;

// Position record of KeystoreAuthenticator's table-driven string decoding loop (fields as the caller names them):
// the table position, the character just built and the one before it, and how many were built. The characters
// are chars, since the loop appends them to its text.
public final class CharDecodeState {
    public int position;
    public char current;
    public char previous;
    public int count;
}
