/*
 * Writes a directory tree into a sink chosen by a case-insensitive format name. Names accepted by
 * matchesArchiveFormat go to channel-based sinks (EntryConsumer or ChecksumHolder). Any other name
 * goes through ArchiveReader.DEFAULT.createOutput. Every route ends in a walk overload, which
 * visits the tree with Files.walkFileTree and then calls finish on the sink, so finish runs only
 * after a walk that did not throw.
 */
package solretia;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.EnumSet;

public class FileTreeWriter {

    /**
     * Empty, so walks that use it do not follow symbolic links. Every call shares this one set.
     */
    public static final EnumSet<FileVisitOption> defaultVisitOptions = EnumSet.noneOf(FileVisitOption.class);

    /**
     * Converts both Files to Paths. As in the Path overload, source is the file written and target
     * is the folder walked.
     */
    public void writeFile(String format, File source, File target) throws IOException, ArchiveException {
        writeFile(format, source.toPath(), target.toPath());
    }

    @Deprecated
    public void writeTo(String format, OutputStream os, File folder) throws IOException, ArchiveException {
        this.writeTo(format, os, folder, CloseStrategy.DEFAULT);
    }

    /**
     * The tracker is given closeStrategy and the output from createOutput. It is closed when the
     * block exits, after walk has finished the archive.
     */
    public void writeTo(String format, OutputStream os, File folder, CloseStrategy closeStrategy) throws IOException, ArchiveException {
        try (ResourceTracker tracker = new ResourceTracker(closeStrategy)) {
            walk(tracker.track(ArchiveReader.DEFAULT.createOutput(format, os)), folder);
        }
    }

    public void writeFile(String format, Path source, Path target) throws IOException, ArchiveException {
        // For these formats, source is opened as a FileChannel, created or truncated to empty, and
        // filled by the Path-based channel overload. That overload throws IllegalStateException
        // for names it does not know.
        if (matchesArchiveFormat(format)) {
            try (SeekableByteChannel channel = FileChannel.open(source, StandardOpenOption.WRITE, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING)){
                writeTo(format, channel, target);
            }
        } else {
            // Resources close in reverse order, so the archive output is closed before the file
            // stream under it.
            try (OutputStream fileStream = Files.newOutputStream(source);
                 ArchiveOutputStream output = ArchiveReader.DEFAULT.createOutput(format, fileStream)){
                walk(output, target, defaultVisitOptions);
            }
        }
    }

    @Deprecated
    public void writeTo(String format, SeekableByteChannel sbc, File folder) throws IOException, ArchiveException {
        this.writeTo(format, sbc, folder, CloseStrategy.DEFAULT);
    }

    public void writeTo(String format, SeekableByteChannel sbc, File folder, CloseStrategy closeStrategy) throws IOException, ArchiveException {
        // Built on every call, but used only as the prefix of the ArchiveException message for an
        // unrecognised format.
        char[] messageChars = new char[32];
        messageChars[7] = (char) (0x60e1 ^ 0x608f);
        messageChars[24] = (char) (messageChars[7] ^ 0x4e);
        messageChars[17] = (char) (messageChars[24] ^ 0);
        messageChars[3] = (char) (messageChars[7] ^ 0x49);
        messageChars[29] = (char) (messageChars[7] ^ 0xf);
        messageChars[22] = (char) (messageChars[17] ^ 0x4c);
        messageChars[4] = (char) (messageChars[7] ^ 0x1a);
        messageChars[25] = (char) (messageChars[24] ^ 0x46);
        messageChars[8] = (char) (messageChars[29] ^ 0xe);
        messageChars[10] = (char) (messageChars[17] ^ 0);
        messageChars[16] = (char) (messageChars[10] ^ 0x4f);
        messageChars[2] = (char) (messageChars[24] ^ 0x4e);
        messageChars[13] = (char) (messageChars[10] ^ 0x57);
        messageChars[26] = (char) (messageChars[29] ^ 0xe);
        messageChars[15] = (char) (messageChars[16] ^ 0x1b);
        messageChars[23] = (char) (messageChars[4] ^ 0x11);
        messageChars[6] = (char) (messageChars[17] ^ 0x4b);
        messageChars[31] = (char) (messageChars[10] ^ 0);
        messageChars[1] = (char) (messageChars[3] ^ 0x48);
        messageChars[30] = (char) (messageChars[25] ^ 0x12);
        messageChars[18] = (char) (messageChars[1] ^ 7);
        messageChars[5] = (char) (messageChars[30] ^ 0x54);
        messageChars[27] = (char) (messageChars[13] ^ 5);
        messageChars[12] = (char) (messageChars[27] ^ 0x1d);
        messageChars[21] = (char) (messageChars[24] ^ 0x44);
        messageChars[9] = (char) (messageChars[23] ^ 0x12);
        messageChars[28] = (char) (messageChars[24] ^ 0x4d);
        messageChars[11] = (char) (messageChars[18] ^ 0);
        messageChars[14] = (char) (messageChars[28] ^ 0x4d);
        messageChars[0] = (char) (messageChars[21] ^ 0x20);
        messageChars[19] = (char) (messageChars[0] ^ 0x25);
        messageChars[20] = (char) (messageChars[26] ^ 1);
        String tag = new String(messageChars).intern();
        try (ResourceTracker tracker = new ResourceTracker(closeStrategy)) {
            // Other names wrap the channel as an OutputStream and reuse the stream overload. That
            // overload opens its own tracker with CloseStrategy.DEFAULT inside this one.
            if (!matchesArchiveFormat(format)) {
                this.writeTo(format, tracker.track(Channels.newOutputStream(sbc)), folder);
            } else {
                // A case-insensitive match with this three-character name selects an EntryConsumer
                // sink.
                char[] entryFormatChars = new char[3];
                entryFormatChars[2] = (char) (0x18d1 ^ 0x18a1);
                entryFormatChars[0] = (char) (entryFormatChars[2] ^ 0xa);
                entryFormatChars[1] = (char) (entryFormatChars[2] ^ 0x19);
                if (new String(entryFormatChars).intern().equalsIgnoreCase(format)) {
                    walk(tracker.track(new EntryConsumer(sbc)), folder);
                } else {
                    // A two-character name selects a ChecksumHolder. Any other format throws
                    // ArchiveException whose message is tag followed by format.
                    char[] checksumFormatChars = new char[2];
                    checksumFormatChars[1] = (char) (0xffffff4e ^ 0xffffff34);
                    checksumFormatChars[0] = (char) (checksumFormatChars[1] ^ 0x4d);
                    if (!new String(checksumFormatChars).intern().equalsIgnoreCase(format)) {
                        throw new ArchiveException(tag + format);
                    }
                    walk(tracker.track(new ChecksumHolder(sbc)), folder);
                }
            }
        }
    }

    /**
     * Takes no CloseStrategy: each sink is closed by try-with-resources, and an unknown format
     * throws IllegalStateException carrying only the format name.
     */
    public void writeTo(String format, SeekableByteChannel sbc, Path folder) throws IOException {
        char[] checksumFormatChars = new char[2];
        checksumFormatChars[1] = (char) (0x440d ^ 0x4477);
        checksumFormatChars[0] = (char) (checksumFormatChars[1] ^ 0x4d);
        if (new String(checksumFormatChars).intern().equalsIgnoreCase(format)) {
            try (ChecksumHolder holder = new ChecksumHolder(sbc)) {
                walk(holder, folder);
            }
        } else {
            char[] entryFormatChars = new char[3];
            entryFormatChars[0] = (char) (0xffffdbc8 ^ 0xffffdbb2);
            entryFormatChars[1] = (char) (entryFormatChars[0] ^ 0x13);
            entryFormatChars[2] = (char) (entryFormatChars[0] ^ 0xa);
            if (!new String(entryFormatChars).intern().equalsIgnoreCase(format)) {
                throw new IllegalStateException(format);
            }
            try (EntryConsumer consumer = new EntryConsumer(sbc)) {
                walk(consumer, folder, defaultVisitOptions);
            }
        }
    }

    public void walk(final ArchiveOutputStream stream, Path folder, EnumSet<FileVisitOption> options, LinkOption... linkOptions) throws IOException {
        // A depth of Integer.MAX_VALUE means no limit. options steer the walk and linkOptions go
        // to the visitor. If the walk throws, finish is skipped.
        Files.walkFileTree(folder, options, Integer.MAX_VALUE, new ArchiveFileVisitor(stream, folder, linkOptions));
        stream.finish();
    }

    public void walk(final ArchiveOutputStream stream, Path folder) throws IOException {
        this.walk(stream, folder, defaultVisitOptions);
    }

    public void walk(ChecksumHolder holder, File folder) throws IOException {
        this.walk(holder, folder.toPath());
    }

    public void walk(ChecksumHolder checksum, Path folder) throws IOException {
        // This form of Files.walkFileTree neither follows links nor limits depth. folder is passed
        // to DirectoryWalker twice, together with this writer and the holder.
        Files.walkFileTree(folder, new DirectoryWalker(this, null, folder, new LinkOption[0], folder, checksum));
        checksum.finish();
    }

    public void walk(ArchiveOutputStream stream, File folder) throws IOException, ArchiveException {
        this.walk(stream, folder.toPath(), defaultVisitOptions);
    }

    /**
     * Returns true when format equals either of two built names, ignoring case. A null format
     * matches neither, because equalsIgnoreCase(null) is false.
     */
    private boolean matchesArchiveFormat(String format) {
        char[] formatChars = new char[3];
        formatChars[2] = (char) (0xfffff168 ^ 0xfffff118);
        formatChars[1] = (char) (formatChars[2] ^ 0x19);
        formatChars[0] = (char) (formatChars[1] ^ 0x13);
        if (!new String(formatChars).intern().equalsIgnoreCase(format)) {
            char[] otherFormatChars = new char[2];
            otherFormatChars[0] = (char) (0xffffbf8f ^ 0xffffbfb8);
            otherFormatChars[1] = (char) (otherFormatChars[0] ^ 0x4d);
            if (!new String(otherFormatChars).intern().equalsIgnoreCase(format)) {
                return false;
            }
        }
        return true;
    }
}
