/*
 * Factory that builds a FileSource over a named file and a prepackaged stream supplier, and wraps
 * whatever the fallback factory creates for the same configuration.
 */
package solretia;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

public class FileLoader implements ResolverFactory {
    private final String name;
    private final File file;
    private final Callable<InputStream> streamSource;
    private final ResolverFactory fallback;

    FileLoader(String name, File file, Callable<InputStream> prePackaged, ResolverFactory fallback) {
        this.name = name;
        this.file = file;
        this.streamSource = prePackaged;
        this.fallback = fallback;
    }

    @Override
    public CardHandle create(DatabaseConfig2 configuration) {
        // The fallback factory is invoked on each call, before the FileSource exists, and its
        // result becomes the wrapped delegate.
        return new FileSource(configuration.context, name, file, streamSource, configuration.callback.version,
                fallback.create(configuration));
    }
}
