package app.drawable;

import java.io.File;

import app.decode5.RequestException;

// Turns a cached file into the object a Loadable stands for, written from its callers (decode5.FileCache,
// decode5.Loadable and the loadables' getDecoder). FileCache checks the result against getType().
public interface FileLoader<R> {
    Object load(File source) throws RequestException;

    Class<R> getType();
}
