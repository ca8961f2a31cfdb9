/*
 * Holds eight prefix tables and eight int arrays for subclasses, and picks which table to read
 * from a Config4's type and length. The table-choosing methods split configurations into two
 * groups. One group is type 128, type 256, and type 192 with length other than 4. The other is
 * type 129, type 255, and type 192 with length 4. Each method opens a BitReader at an entry index,
 * or returns null for a type outside these. Static helpers load int arrays from a count-prefixed
 * DataInputStream or from a comma-separated property decoded by BaseCodec.
 */
package solretia;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Properties;

public abstract class KeySchedule {
    protected PrefixTable primaryTable, secondaryTable, tertiaryTable, fallbackTable, alternateTable, auxiliaryTable, alternateFallbackTable, extraTable;
    protected int[] primaryValues, fallbackValues, secondaryValues, tertiaryValues, extraValues, extraValues2, lastValues, finalValues;

    // Opens a reader on the table, positioned at the given entry.
    private BitReader openAt(PrefixTable table, int index) {
        BitReader reader = new BitReader(table);
        // Positions the reader at index times the reader's width, so entry 3 with width 8 starts
        // at 24; the index goes to seek unchecked.
        reader.seek(index * reader.width());
        return reader;
    }

    protected BitReader selectDefaultReader(Config4 config) {
        BitReader reader = null;
        // && binds tighter than ||, so this reads as 129, or 192 with length 4, or 255. Only that
        // group gets a reader, always at entry 0 of the tertiary table; every other configuration
        // gets null.
        if (config.type == 129 || config.type == 192 && config.length == 4 || config.type == 255) {
            reader = this.openAt(this.tertiaryTable, 0);
        }

        return reader;
    }

    protected BitReader selectPrimaryReader(Config4 config, int index) {
        PrefixTable table;
        // Types 128 and 256, and 192 with any length but 4, read the primary table. Types 129 and
        // 255, and 192 with length 4, read the fallback table. Any other type returns null without
        // opening a reader.
        if (config.type == 128) {
            table = this.primaryTable;
        } else if (config.type == 129) {
            table = this.fallbackTable;
        } else if (config.type == 192) {
            if (config.length != 4) {
                table = this.primaryTable;
            } else {
                table = this.fallbackTable;
            }
        } else if (config.type == 255) {
            table = this.fallbackTable;
        } else {
            if (config.type != 256) {
                return null;
            }

            table = this.primaryTable;
        }

        return this.openAt(table, index);
    }

    protected BitReader selectSecondaryReader(Config4 config, int index) {
        PrefixTable table;
        // Same split as selectPrimaryReader: the first group reads secondaryTable and the second
        // reads extraTable.
        if (config.type == 128) {
            table = this.secondaryTable;
        } else if (config.type == 129) {
            table = this.extraTable;
        } else if (config.type == 192) {
            if (config.length != 4) {
                table = this.secondaryTable;
            } else {
                table = this.extraTable;
            }
        } else if (config.type == 255) {
            table = this.extraTable;
        } else {
            if (config.type != 256) {
                return null;
            }

            table = this.secondaryTable;
        }

        return this.openAt(table, index);
    }

    protected BitReader selectAlternateReader(Config4 config, int index) {
        PrefixTable table;
        // Same split again: alternateTable for the first group, alternateFallbackTable for the
        // second.
        if (config.type == 128) {
            table = this.alternateTable;
        } else if (config.type == 129) {
            table = this.alternateFallbackTable;
        } else if (config.type == 192) {
            if (config.length == 4) {
                table = this.alternateFallbackTable;
            } else {
                table = this.alternateTable;
            }
        } else if (config.type == 255) {
            table = this.alternateFallbackTable;
        } else {
            if (config.type != 256) {
                return null;
            }

            table = this.alternateTable;
        }

        return this.openAt(table, index);
    }

    protected BitReader selectAuxiliaryReader(Config4 config, int index) {
        BitReader reader = null;
        // Same condition as selectDefaultReader, but the reader opens at the given index of the
        // auxiliary table instead of entry 0.
        if (config.type == 129 || config.type == 192 && config.length == 4 || config.type == 255) {
            reader = this.openAt(this.auxiliaryTable, index);
        }

        return reader;
    }

    private static byte[] stripCommas(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // Each kept char is written as one byte, so only its low eight bits survive; for example
        // "1,2" gives the two bytes for '1' and '2'.
        for(int pos = 0; pos != text.length(); ++pos) {
            if (text.charAt(pos) != ',') {
                out.write(text.charAt(pos));
            }
        }

        return out.toByteArray();
    }

    static int[] readIntArray(DataInputStream in) throws IOException {
        // Reads a big-endian count, then that many big-endian ints. A negative count makes the
        // allocation throw, and a stream that ends early throws EOFException.
        int count = in.readInt();
        int[] values = new int[count];

        for(int pos = 0; pos != count; ++pos) {
            values[pos] = in.readInt();
        }

        return values;
    }

    static int[] loadIntArray(Properties properties, String key, int size) {
        // A missing key makes getProperty return null, which then throws inside stripCommas.
        byte[] bytes = BaseCodec.encode(stripCommas(properties.getProperty(key)));
        int[] values = new int[size];

        // Only whole 4-byte groups are read: 10 decoded bytes fill values[0] and values[1] and
        // drop the last two bytes. Slots past the decoded data stay 0, and more than size groups
        // overrun the array.
        for(int pos = 0; pos < bytes.length / 4; ++pos) {
            values[pos] = Pack.readIntAt(bytes, pos * 4);
        }

        return values;
    }
}
