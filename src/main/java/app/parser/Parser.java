package app.parser;

import app.core.BaseChannel;
import app.data.AppException;
import app.data.DataMap;

// Builds a stored channel record from its DataMap form (ValueDecoder, decode2.StringDecoder, crypto2.StringDecryptor;
// ResultCache subclasses hand theirs out through createParser/createAdapter).
public interface Parser {
    BaseChannel parse(DataMap map) throws AppException;
}
