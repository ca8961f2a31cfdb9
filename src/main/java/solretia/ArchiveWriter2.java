/*
 * Collects entries into one byte store and reads them back in order. addEntry opens each
 * StreamSource3, passes it through the codec, and queues an ArchiveEntry built from the codec's
 * results. forEachEntry flushes the PipeChannel, opens one input stream over it, and gives each
 * queued entry, in the order added, an EntryStream over that shared stream built with the entry's
 * c value. close shuts the cached stream, the channel and then the codec, and does so only once.
 */
package solretia;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class ArchiveWriter2 implements Closeable {
    /**
     * ConcurrentLinkedQueue iterates in insertion order, which forEachEntry uses to match each
     * entry to its place in the single shared stream.
     */
    final Queue<ArchiveEntry> entries = new ConcurrentLinkedQueue();
    final PipeChannel source;
    private final AtomicBoolean closed = new AtomicBoolean();
    private final StreamCodec2 codec;
    private CachedStream cachedStream;

    public ArchiveWriter2(PipeChannel source, StreamCodec2 codec) {
        this.source = source;
        this.codec = codec;
    }

    public void addEntry(StreamSource3 stream) throws IOException {
        // try-with-resources closes the opened stream even when codec.a throws; in that case no
        // entry is queued.
        try (InputStream source = stream.openStream()) {
            codec.a(source, stream.getMethod());
        }
        entries.add(new ArchiveEntry(stream, codec.d(), codec.f(), codec.a()));
    }

    public void forEachEntry(EntryConsumer consumer) throws IOException {
        try {
            source.flush();
            try (InputStream read = source.openInputStream()) {
                for (ArchiveEntry entry : entries) {
                    // Every entry reads from the same stream, and each EntryStream is closed
                    // before the next entry starts, so a consumer must finish with its stream
                    // inside consumer.a.
                    try (EntryStream stream = new EntryStream(read, entry.c)) {
                        consumer.a(entry.a(), stream);
                    }
                }
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, propagates unchanged; rethrow never returns, and the
            // throw keyword is there only to satisfy Java's flow rules.
            throw rethrow(th);
        }
    }

    public CachedStream getCachedStream() throws IOException {
        // Created on the first call and returned on every later call; close shuts it only if it
        // was created.
        if (cachedStream == null) {
            cachedStream = new CachedStream(this);
        }
        return cachedStream;
    }

    @Override
    public void close() throws IOException {
        // compareAndSet lets only the first call do the work, and later or concurrent calls do
        // nothing; the finally block closes the codec even when closing the cached stream or the
        // channel throws.
        if (closed.compareAndSet(false, true)) {
            try {
                if (cachedStream != null) {
                    cachedStream.close();
                }
                source.close();
            } finally {
                codec.close();
            }
        }
    }

    public static ArchiveWriter2 open(File file) throws FileNotFoundException {
        // Passes -1 as the int argument that goes on to StreamCodec2.a.
        return open(file, -1);
    }

    public static ArchiveWriter2 open(File file, int i) throws FileNotFoundException {
        // One FileByteSource serves both as the writer's channel and as the input to
        // StreamCodec2.a, so the codec and forEachEntry work on the same file.
        FileByteSource FileByteSource = new FileByteSource(file);
        return new ArchiveWriter2(FileByteSource, StreamCodec2.a(i, FileByteSource));
    }

    // Rethrows any throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
