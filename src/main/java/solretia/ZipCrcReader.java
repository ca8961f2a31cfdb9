/*
 * Computes a CRC32 over a ZIP file's central directory. computeFileCrc opens the file read-only,
 * readEndRecord locates the end of central directory record and reads the directory's size and
 * offset, computeCrc checksums exactly those bytes, and the file is closed in finally even on
 * failure.
 */
package solretia;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

public final class ZipCrcReader {
    private static final int BUFFER_SIZE = 16384;
    private static final int END_RECORD_SIGNATURE = 101010256;
    private static final int END_RECORD_SIZE = 22;

    static {
        // Runs once, when the class is initialized.
        NativeBridge.initIfNeeded();
    }

    ZipCrcReader() {
    }

    static long computeFileCrc(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            EndRecord endRecord = readEndRecord(raf);
            return computeCrc(raf, endRecord);
        } finally {
            raf.close();
        }
    }

    // Scans backwards from the end of the file for the end of central directory record.
    static EndRecord readEndRecord(RandomAccessFile raf) throws IOException, ZipException {
        long minFilePos;
        // 22 is the fixed size of the end record, so the scan starts at the last place a whole
        // record fits; a 100-byte file starts at 78.
        long scanOffset = raf.length() - 22;
        if (scanOffset < 0) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }
        // The ZIP comment length is a 16-bit field, so the scan goes back at most 65536 bytes, or
        // to byte 0 for shorter files.
        if (scanOffset - 65536 >= 0) {
            minFilePos = scanOffset - 65536;
        } else {
            minFilePos = 0;
        }
        // readInt is big-endian while ZIP fields are little-endian, so the signature is
        // byte-reversed once instead of reversing every read.
        int endSigValue = Integer.reverseBytes(END_RECORD_SIGNATURE);
        do {
            raf.seek(scanOffset);
            if (raf.readInt() == endSigValue) {
                // Skip disk numbers and entry counts.
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                EndRecord end = new EndRecord();
                // Reversed to little-endian and masked so values above Integer.MAX_VALUE stay
                // positive as unsigned 32-bit numbers.
                end.size = Integer.reverseBytes(raf.readInt()) & 4294967295L;
                end.offset = Integer.reverseBytes(raf.readInt()) & 4294967295L;
                return end;
            }
            scanOffset--;
        } while (scanOffset >= minFilePos);
        throw new ZipException("End Of Central Directory signature not found");
    }

    // CRC over the central directory described by the end record.
    static long computeCrc(RandomAccessFile raf, EndRecord end) throws IOException {
        CRC32 crc = new CRC32();
        long cdRemaining = end.size;
        raf.seek(end.offset);
        byte[] data = new byte[BUFFER_SIZE];
        // Each read is capped at the bytes still owed, so the CRC never covers data past the
        // directory; a zero size reads 0 bytes and stops at the check below.
        int numRead = raf.read(data, 0, (int) Math.min(16384L, cdRemaining));
        while (numRead != -1) {
            crc.update(data, 0, numRead);
            cdRemaining -= numRead;
            if (cdRemaining == 0) {
                break;
            }
            numRead = raf.read(data, 0, (int) Math.min(16384L, cdRemaining));
        }
        return crc.getValue();
    }
}
