package app.drawable;

import java.io.File;

import app.decode5.RequestException;

// A FileLoader named by its source and result types, written from its implementors (FileUriConverter,
// DrawableLoader); StringDecoder2 hands FileUriConverter out as a FileLoader.
public interface FixedBytes<S extends File, R> extends FileLoader<R> {
    @Override
    Object load(File source) throws RequestException;
}
