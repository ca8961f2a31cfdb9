package app.drawable;

import android.graphics.drawable.Drawable;

import java.io.File;

import app.decode5.RequestException;

// The FileLoader of cached images, written from its callers (decode5.ResourceLoader, decode5.StringDecoder,
// decode5.Token), which use the one INSTANCE.
public final class DrawableLoader implements FixedBytes<File, Drawable> {
    public static final DrawableLoader INSTANCE = new DrawableLoader();

    private DrawableLoader() {
    }

    // The image decoded from the file; a file that is not an image fails with RequestException.
    @Override
    public final Object load(File source) throws RequestException {
        Drawable drawable = Drawable.createFromPath(source.getPath());
        if (drawable == null) {
            throw new RequestException(source.getPath());
        }
        return drawable;
    }

    @Override
    public final Class<Drawable> getType() {
        return Drawable.class;
    }
}
