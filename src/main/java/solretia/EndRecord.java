package solretia;

/**
 * Where a ZIP archive's central directory lies: its size and its offset from the file start.
 */
final class EndRecord {
    long size;
    long offset;
}
