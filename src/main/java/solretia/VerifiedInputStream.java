/*
 * Reads one framed block from a source stream: a sized header, packed data run through a chain of
 * decoders, zero padding to a four-byte boundary and a trailing check value. The constructor reads
 * and checks the header, sets limits on the packed and decoded sizes, enforces an optional memory
 * limit and builds the decoder chain over a ByteCountingStream. read takes decoded bytes from that
 * chain, feeds them to the HashFunction2 when verifyDigest is set and checks both sizes after each
 * read; at end of data verifyTrailer checks the sizes, padding and check value. counter counts
 * packed bytes and bytesRead counts decoded ones.
 */
package solretia;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class VerifiedInputStream extends InputStream {
    private final HashFunction2 verifier;
    private final boolean verifyDigest;
    /**
     * Size taken from the first byte b as (b + 1) * 4; b = 2 gives 12 bytes.
     */
    private final int headerSize;
    /**
     * Reads the header, padding and check value straight from source, so those bytes are never
     * counted by counter.
     */
    private final DataInputStream header;

    /**
     * Expected packed size, or -1 when unknown.
     */
    private long expectedEnd = -1L;
    /**
     * Expected decoded size, or -1 when unknown.
     */
    private long expectedTotal = -1L;

    private long bytesRead = 0L;
    /**
     * Upper bound on packed bytes that read enforces after each call.
     */
    private long remaining;
    /**
     * Set once the trailer has been checked; read then returns -1 at once.
     */
    private boolean finished = false;

    private final ByteCountingStream counter;
    /**
     * Outermost stream of the decoder chain; set to null by close.
     */
    private InputStream delegate;
    private final byte[] singleByte = new byte[1];

    /**
     * knownAlgMask is compared with the summed decoder memory use, and a negative value skips that
     * check; visibleLength of -1 means the caller does not know the block size.
     */
    public VerifiedInputStream(InputStream source, HashFunction2 verifier, boolean verifyDigest,
                               int knownAlgMask, long visibleLength, long constraintTotal, ArrayPool arrayPool) throws IOException, EmptyHeaderException {
        this.verifier = verifier;
        this.verifyDigest = verifyDigest;
        this.header = new DataInputStream(source);

        // A zero first byte is rejected with EmptyHeaderException before anything else is read.
        long previousNonce = header.readUnsignedByte();

        if(previousNonce == 0)
            throw new EmptyHeaderException();

        // The largest byte, 255, gives a 1024-byte header.
        headerSize = ((int) (previousNonce + 1)) * 4;
        byte[] headerBytes = new byte[headerSize];
        headerBytes[0] = (byte) previousNonce;

        // The size byte was already consumed, so the rest is read into index 1 onward.
        header.readFully(headerBytes, 1, headerBytes.length - 1);

        // Passes the first headerSize - 4 bytes and the offset of the last four; a false result
        // rejects the header.
        boolean isHeaderValid = VarIntReader.verify(headerBytes, 0, headerBytes.length - 4, headerBytes.length - 4);
        // Builds the header error message from a seed; the same text is reused for any failure
        // while reading the fields below.
        char[] headerChars = decodeHeaderText(48 - 1171156003 ^ 0xe8f11b2e);
        String headerMessage = new String(headerChars).intern();

        if (!isHeaderValid)
            throw new ReactiveDefaultException(headerMessage);

        // Index 1 holds the flags: the low two bits are the decoder count minus one, 0x40 marks an
        // expected packed size, 0x80 an expected decoded size, and bits 0x3C must be zero.
        byte optionAndFlag = headerBytes[1];

        char[] flagsChars = decodeSourceText(47 - 2145116084 ^ 0xf98dda60);
        String flagsMessage = new String(flagsChars).intern();

        if ((optionAndFlag & 0x3C) != 0)
            throw new SizeOverflowException(flagsMessage);

        // A flags byte of 0x41 gives two decoders plus an expected packed size.
        int codecCount = (optionAndFlag & 0x03) + 1;
        long[] codecTypes = new long[codecCount];
        byte[][] codecData = new byte[codecCount][];

        // Covers the bytes after the size and flags bytes and before the last four.
        ByteArrayInputStream headerStream = new ByteArrayInputStream(headerBytes, 2, headerBytes.length - 6);
        // 0x7FFFFFFF_FFFFFFFC is the largest multiple of four that fits in a long; subtracting the
        // header and check lengths leaves the largest allowed packed size.
        long effectiveLength = 0x7FFFFFFF_FFFFFFFCL - headerBytes.length;

        try {
            effectiveLength -= verifier.getLength();
            remaining = effectiveLength;

            // An expected packed size must be non-zero and no larger than that limit.
            if ((headerBytes[1] & 0x40) != 0) {
                expectedEnd = VarIntReader.read(headerStream);
                effectiveLength = expectedEnd;

                if (effectiveLength == 0L || effectiveLength > remaining)
                    throw new ReactiveDefaultException();

                remaining = effectiveLength;
            }

            if ((headerBytes[1] & 0x80) != 0)
                expectedTotal = VarIntReader.read(headerStream);

            for (int index = 0; index < codecCount; index++) {
                // Each decoder entry is an id, a data size and that many data bytes; a size beyond
                // the unread header bytes is rejected before anything is allocated.
                codecTypes[index] = VarIntReader.read(headerStream);
                long dataSize = VarIntReader.read(headerStream);

                if (dataSize > headerStream.available())
                    throw new ReactiveDefaultException();

                headerStream.read(codecData[index] = new byte[(int) dataSize]);
            }
        } catch (IOException ignored) {
            // Any IOException while reading the fields becomes a header error.
            throw new ReactiveDefaultException(headerMessage);
        }

        // Header bytes left after the fields must all be zero.
        for (int paddingRemaining = headerStream.available(); paddingRemaining > 0; --paddingRemaining) {
            if (headerStream.read() != 0)
                throw new SizeOverflowException(flagsMessage);
        }

        // When the caller knows the block size, removing the header and check lengths gives the
        // packed size; e.g. 100 - (12 + 8) = 80. It must agree with any header values, and the
        // caller's values then replace both limits.
        if (visibleLength != -1L) {
            long headerPlusHash = (headerSize + verifier.getLength());
            char[] lengthChars = decodeLengthText(85 - 973530316 ^ 0xccbdf69d);
            String lengthMessage = new String(lengthChars).intern();

            // The block must leave at least one byte for packed data.
            if (headerPlusHash >= visibleLength)
                throw new ReactiveDefaultException(lengthMessage);

            visibleLength -= headerPlusHash;

            if (visibleLength > remaining || expectedEnd != -1L && expectedEnd != visibleLength
                    || expectedTotal != -1L && expectedTotal != constraintTotal)
                throw new ReactiveDefaultException(lengthMessage);

            remaining = visibleLength;
            expectedEnd = visibleLength;
            expectedTotal = constraintTotal;
        }

        StreamDecoder[] decoders = new StreamDecoder[codecCount];

        for (int index = 0; index < codecCount; index++) {
            long codecId = codecTypes[index];

            // Id 0x21 gets a StreamDecoderFactory2 and id 0x03 a BlockStreamWrapper; any other id
            // must pass FilterDecoder.isSupported, or the exception message names the id.
            if (codecId == 0x21) {
                decoders[index] = new StreamDecoderFactory2(codecData[index]);
                continue;
            }
            if (codecId == 0x03) {
                decoders[index] = new BlockStreamWrapper(codecData[index]);
                continue;
            }
            if (!FilterDecoder.isSupported(codecId)) {
                char[] filterChars = decodeTagText(2115261370 - 1797867732 + 72);
                String filterMessage = new String(filterChars).intern();
                String message = filterMessage + codecTypes[index];

                throw new SizeOverflowException(message);
            }

            decoders[index] = new FilterDecoder(codecId, codecData[index]);
        }

        // The whole decoder list goes to DecoderChain.validate before any stream is built.
        DecoderChain.validate(decoders);

        if (knownAlgMask >= 0) {
            int decoderListSize = 0;

            for (int index = 0; index < codecCount; ++index) {
                // Sums each decoder's memory use to compare with knownAlgMask.
                decoderListSize += decoders[index].getMemoryUsage();
            }

            if (decoderListSize > knownAlgMask)
                throw new LimitExceededException(decoderListSize, knownAlgMask);
        }

        // Wraps the raw source so every packed byte the decoders consume is counted.
        counter = new ByteCountingStream(source);
        delegate = counter;

        // Decoders wrap the stream in reverse order, so the first one reads last
        for (int index = codecCount - 1; index >= 0; --index) {
            // With two decoders the chain is decoders[0] over decoders[1] over counter, so read
            // calls enter decoders[0].
            delegate = decoders[index].getInputStream(delegate, arrayPool);
        }
    }

    /**
     * Builds 26 chars from the seed by an XOR chain in which each char depends on one set before
     * it; used only as exception text.
     */
    private static char[] decodeHeaderText(int seed) {
        char[] chars = new char[26];
        chars[21] = (char)(seed ^ 0xffff8f51);
        chars[8] = (char)(chars[21] ^ 82);
        chars[5] = (char)(chars[21] ^ 29);
        chars[13] = (char)(chars[5] ^ 10);
        chars[20] = (char)(chars[13] ^ 10);
        chars[6] = (char)(chars[5] ^ 12);
        chars[19] = (char)(chars[5] ^ 12);
        chars[1] = (char)(chars[13] ^ 63);
        chars[4] = (char)(chars[20] ^ 3);
        chars[15] = (char)(chars[21] ^ 82);
        chars[10] = (char)(chars[4] ^ 9);
        chars[17] = (char)(chars[19] ^ 16);
        chars[9] = (char)(chars[6] ^ 43);
        chars[3] = (char)(chars[10] ^ 39);
        chars[11] = (char)(chars[6] ^ 2);
        chars[22] = (char)(chars[1] ^ 40);
        chars[23] = (char)(chars[11] ^ 20);
        chars[12] = (char)(chars[15] ^ 68);
        chars[16] = (char)(chars[3] ^ 43);
        chars[14] = (char)(chars[17] ^ 1);
        chars[18] = (char)(chars[1] ^ 122);
        chars[0] = (char)(chars[22] ^ 42);
        chars[24] = (char)(chars[6] ^ 19);
        chars[25] = (char)(chars[11] ^ 21);
        chars[7] = (char)(chars[18] ^ 75);
        chars[2] = (char)(chars[4] ^ 76);
        return chars;
    }

    /**
     * Builds 38 chars from the seed the same way; the result is the flags and padding error
     * message.
     */
    private static char[] decodeSourceText(int seed) {
        char[] chars = new char[38];
        chars[1] = (char)(seed ^ 0xfffffa75);
        chars[34] = (char)(chars[1] ^ 15);
        chars[21] = (char)(chars[34] ^ 15);
        chars[12] = (char)(chars[21] ^ 1);
        chars[24] = (char)(chars[34] ^ 59);
        chars[10] = (char)(chars[34] ^ 5);
        chars[35] = (char)(chars[21] ^ 10);
        chars[5] = (char)(chars[34] ^ 17);
        chars[36] = (char)(chars[10] ^ 1);
        chars[30] = (char)(chars[34] ^ 10);
        chars[15] = (char)(chars[36] ^ 12);
        chars[9] = (char)(chars[30] ^ 14);
        chars[17] = (char)(chars[15] ^ 7);
        chars[14] = (char)(chars[12] ^ 27);
        chars[6] = (char)(chars[17] ^ 1);
        chars[26] = (char)(chars[30] ^ 41);
        chars[25] = (char)(chars[12] ^ 79);
        chars[29] = (char)(chars[21] ^ 13);
        chars[27] = (char)(chars[17] ^ 2);
        chars[32] = (char)(chars[21] ^ 38);
        chars[4] = (char)(chars[24] ^ 42);
        chars[20] = (char)(chars[24] ^ 51);
        chars[22] = (char)(chars[4] ^ 80);
        chars[23] = (char)(chars[27] ^ 52);
        chars[3] = (char)(chars[25] ^ 85);
        chars[0] = (char)(chars[25] ^ 117);
        chars[31] = (char)(chars[15] ^ 73);
        chars[11] = (char)(chars[29] ^ 67);
        chars[18] = (char)(chars[36] ^ 22);
        chars[8] = (char)(chars[6] ^ 27);
        chars[7] = (char)(chars[34] ^ 19);
        chars[28] = (char)(chars[32] ^ 39);
        chars[33] = (char)(chars[24] ^ 63);
        chars[19] = (char)(chars[8] ^ 84);
        chars[16] = (char)(chars[15] ^ 6);
        chars[13] = (char)(chars[4] ^ 0);
        chars[37] = (char)(chars[14] ^ 6);
        chars[2] = (char)(chars[30] ^ 24);
        return chars;
    }

    /**
     * Runs once, at the end of the data; the local bytesRead is the packed count and shadows the
     * decoded-count field.
     */
    private void verifyTrailer() throws IOException {
        long bytesRead = counter.getCount();

        // Both sizes must match whichever expected values are known.
        if (expectedEnd != -1L && expectedEnd != bytesRead
                || expectedTotal != -1L && expectedTotal != this.bytesRead) {
            throw new ReactiveDefaultException();
        }

        // Skip the zero padding up to the next multiple of four bytes
        while ((bytesRead++ & 0x03) != 0) {
            // With 13 packed bytes, counts 13, 14 and 15 each read one byte and 16 ends the loop,
            // so three padding bytes are read.
            if (header.readUnsignedByte() != 0)
                throw new ReactiveDefaultException();
        }

        // The check value is read even when verifyDigest is off, so the source ends just past the
        // block.
        byte[] inputBuffer = new byte[verifier.getLength()];
        header.readFully(inputBuffer);

        if (verifyDigest && !Arrays.equals(verifier.digest(), inputBuffer)) {
            // The mismatch message joins a prefix, the algorithm name and a suffix; the prefix and
            // suffix chars are built by XOR chains.
            char[] prefixChars = new char[17];
            prefixChars[1] = (char) (0x3c8 ^ 0x3a6);
            prefixChars[0] = (char) (prefixChars[1] ^ 0x27);
            prefixChars[8] = (char) (prefixChars[0] ^ 0x30);
            prefixChars[9] = (char) (prefixChars[8] ^ 0x59);
            prefixChars[7] = (char) (prefixChars[8] ^ 0xd);
            prefixChars[16] = (char) (prefixChars[8] ^ 0x51);
            prefixChars[15] = (char) (prefixChars[1] ^ 0x4e);
            prefixChars[3] = (char) (prefixChars[15] ^ 0x45);
            prefixChars[11] = (char) (prefixChars[8] ^ 0x11);
            prefixChars[12] = (char) (prefixChars[1] ^ 0xb);
            prefixChars[6] = (char) (prefixChars[0] ^ 0x20);
            prefixChars[10] = (char) (prefixChars[16] ^ 0x4b);
            prefixChars[14] = (char) (prefixChars[6] ^ 2);
            prefixChars[2] = (char) (prefixChars[7] ^ 0);
            prefixChars[5] = (char) (prefixChars[0] ^ 0x3b);
            prefixChars[4] = (char) (prefixChars[10] ^ 4);
            prefixChars[13] = (char) (prefixChars[10] ^ 0);
            String prefix = new String(prefixChars).intern();
            StringBuilder builder = new StringBuilder(prefix).append(verifier.getAlgorithm());
            char[] suffixChars = new char[16];
            suffixChars[2] = (char) (0xffffd75a ^ 0xffffd73e);
            suffixChars[3] = (char) (suffixChars[2] ^ 0xb);
            suffixChars[1] = (char) (suffixChars[2] ^ 0x44);
            suffixChars[13] = (char) (suffixChars[2] ^ 0x10);
            suffixChars[8] = (char) (suffixChars[1] ^ 0x4f);
            suffixChars[5] = (char) (suffixChars[3] ^ 0x1c);
            suffixChars[9] = (char) (suffixChars[8] ^ 0x1b);
            suffixChars[12] = (char) (suffixChars[1] ^ 0x41);
            suffixChars[6] = (char) (suffixChars[12] ^ 0x41);
            suffixChars[4] = (char) (suffixChars[13] ^ 0x11);
            suffixChars[10] = (char) (suffixChars[1] ^ 0);
            suffixChars[14] = (char) (suffixChars[6] ^ 0x43);
            suffixChars[11] = (char) (suffixChars[8] ^ 2);
            suffixChars[0] = (char) (suffixChars[5] ^ 0x5a);
            suffixChars[15] = (char) (suffixChars[13] ^ 0x1c);
            suffixChars[7] = (char) (suffixChars[9] ^ 0x1a);
            String errorMessage = builder.append(new String(suffixChars).intern()).toString();

            throw new ReactiveDefaultException(errorMessage);
        }

    }

    /**
     * Builds 38 chars from the seed by an XOR chain; the result is the message for size mismatches
     * against the caller's values.
     */
    private static char[] decodeLengthText(int seed) {
        char[] chars = new char[38];
        chars[22] = (char)(seed ^ 0xffffed7c);
        chars[13] = (char)(chars[22] ^ 72);
        chars[29] = (char)(chars[22] ^ 11);
        chars[10] = (char)(chars[29] ^ 12);
        chars[28] = (char)(chars[13] ^ 79);
        chars[30] = (char)(chars[28] ^ 4);
        chars[32] = (char)(chars[30] ^ 35);
        chars[20] = (char)(chars[30] ^ 31);
        chars[36] = (char)(chars[32] ^ 45);
        chars[2] = (char)(chars[10] ^ 79);
        chars[26] = (char)(chars[2] ^ 98);
        chars[14] = (char)(chars[20] ^ 26);
        chars[8] = (char)(chars[13] ^ 0);
        chars[34] = (char)(chars[20] ^ 21);
        chars[21] = (char)(chars[8] ^ 67);
        chars[9] = (char)(chars[10] ^ 11);
        chars[25] = (char)(chars[20] ^ 84);
        chars[12] = (char)(chars[29] ^ 16);
        chars[11] = (char)(chars[26] ^ 39);
        chars[5] = (char)(chars[22] ^ 12);
        chars[6] = (char)(chars[5] ^ 1);
        chars[0] = (char)(chars[29] ^ 59);
        chars[17] = (char)(chars[25] ^ 0);
        chars[18] = (char)(chars[0] ^ 53);
        chars[37] = (char)(chars[2] ^ 82);
        chars[19] = (char)(chars[18] ^ 12);
        chars[31] = (char)(chars[11] ^ 69);
        chars[24] = (char)(chars[22] ^ 9);
        chars[15] = (char)(chars[9] ^ 11);
        chars[4] = (char)(chars[5] ^ 10);
        chars[35] = (char)(chars[0] ^ 60);
        chars[1] = (char)(chars[28] ^ 53);
        chars[33] = (char)(chars[24] ^ 4);
        chars[7] = (char)(chars[22] ^ 16);
        chars[3] = (char)(chars[37] ^ 59);
        chars[16] = (char)(chars[3] ^ 61);
        chars[27] = (char)(chars[6] ^ 9);
        chars[23] = (char)(chars[7] ^ 88);
        return chars;
    }

    /**
     * Builds 18 chars from the seed; the result is the message prefix for a decoder id that is not
     * supported.
     */
    private static char[] decodeTagText(int seed) {
        char[] chars = new char[18];
        chars[17] = (char)(seed ^ 2830);
        chars[8] = (char)(chars[17] ^ 102);
        chars[6] = (char)(chars[8] ^ 40);
        chars[12] = (char)(chars[6] ^ 11);
        chars[3] = (char)(chars[12] ^ 11);
        chars[16] = (char)(chars[17] ^ 100);
        chars[13] = (char)(chars[6] ^ 28);
        chars[2] = (char)(chars[3] ^ 5);
        chars[0] = (char)(chars[13] ^ 39);
        chars[11] = (char)(chars[13] ^ 6);
        chars[15] = (char)(chars[8] ^ 15);
        chars[4] = (char)(chars[3] ^ 1);
        chars[1] = (char)(chars[11] ^ 26);
        chars[5] = (char)(chars[11] ^ 3);
        chars[10] = (char)(chars[12] ^ 9);
        chars[7] = (char)(chars[8] ^ 102);
        chars[9] = (char)(chars[3] ^ 7);
        chars[14] = (char)(chars[8] ^ 102);
        return chars;
    }

    /**
     * Returns the total bytes read from the decoded data
     */
    public long getBytesRead() {
        return bytesRead;
    }

    /**
     * Returns the available bytes in input stream
     */
    @Override
    public int available() throws IOException {
        // Reflects the decoder chain, not the raw source.
        return delegate.available();
    }

    /**
     * Returns the total bytes acquired from passed {@link InputStream source}
     */
    public long getLength() {
        // Excludes the padding bytes; header 12 + packed 80 + check 8 returns 100.
        return headerSize + counter.getCount() + verifier.getLength();
    }

    @Override
    public void close() {
        try {
            // Errors on close are ignored, and delegate is cleared afterwards.
            delegate.close();
        } catch(IOException e) {/* NOOP */}

        delegate = null;
    }

    @Override
    public int read() throws IOException {
        // Goes through the array read so digest and size checks still apply; masking gives 0 to
        // 255.
        return read(singleByte, 0, 1) != -1 ? singleByte[0] & 0xFF : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if(finished)
            return -1;

        int read = delegate.read(b, off, len);

        if(read > 0) {
            if(verifyDigest) {
                // The digest covers decoded bytes only.
                verifier.update(b, off, read);
            }

            bytesRead += (long) read;

            long packedSize = counter.getCount();

            // After each read, the packed count must stay within remaining, and the decoded count
            // must not go negative or past expectedTotal when that is known.
            if(packedSize < 0L || packedSize > remaining || bytesRead < 0L ||
                    expectedTotal != -1L && bytesRead > expectedTotal)
                throw new ReactiveDefaultException();

            // Returns unless the read was short or the decoded total was reached; either case is
            // taken as the end of the data.
            if(read >= len && (expectedTotal == -1L || bytesRead != expectedTotal))
                return read;
            // One more byte must give -1; this read skips the digest and the counters.
            if(delegate.read() != -1)
                throw new ReactiveDefaultException();

            verifyTrailer();
            finished = true;
        } else {
            // A zero-byte result, such as for len 0, is returned as is; only -1 leads to the
            // trailer check.
            if(read != -1)
                return read;

            verifyTrailer();
            finished = true;
        }

        return read;
    }
}
