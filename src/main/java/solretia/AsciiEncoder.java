package solretia;

public class AsciiEncoder implements ModeEncoder {
    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public void encode(TextCursor maxCodewords) {
        final StringBuilder buffer = new StringBuilder();
        while (maxCodewords.hasMore()) {
            final char c = maxCodewords.peekChar();
            maxCodewords.position++;
            int i = encodeChar(c, buffer);

            final int count = (buffer.length() / 3) << 1;
            final int resourceId = count + maxCodewords.outputLength();
            maxCodewords.ensureBuffer(resourceId);
            final int pad = maxCodewords.getBuffer().getDataCapacity() - resourceId;
            if (!maxCodewords.hasMore()) {
                // End of input: undo trailing characters that would leave an incomplete triplet
                final StringBuilder buffer1 = new StringBuilder();
                if (buffer.length() % 3 == 2) {
                    if (pad < 2 || pad > 2) {
                        i = backtrackAndEncode(maxCodewords, buffer, buffer1, i);
                    }
                }
                while (buffer.length() % 3 == 1 && (i <= 3 && pad != 1 || i > 3)) {
                    i = backtrackAndEncode(maxCodewords, buffer, buffer1, i);
                }
                break;
            }

            if (buffer.length() % 3 == 0) {
                final int newMode = EncodationSelector.lookAheadTest(maxCodewords.getText(), maxCodewords.position, this.getMode());
                if (newMode != this.getMode()) {
                    maxCodewords.setMark(0);
                    break;
                }
            }
        }
        finish(maxCodewords, buffer);
    }

    private int backtrackAndEncode(final TextCursor monitor, final StringBuilder buffer, final StringBuilder buffer1, final int i) {
        final int lastCharSize = buffer.length();
        buffer.delete(lastCharSize - i, lastCharSize);
        monitor.position--;
        final char c = monitor.peekChar();
        final int i1 = encodeChar(c, buffer1);
        monitor.resetBuffer();
        return i1;
    }

    /**
     * Writes the remaining triplets, followed by an unlatch where needed.
     */
    public void finish(final TextCursor processor, final StringBuilder buffer) {
        // Handle leftovers
        final int count = (buffer.length() / 3) << 1;
        final int mod = buffer.length() % 3;

        final int newMode = count + processor.outputLength();
        processor.ensureBuffer(newMode);
        final int pad = processor.getBuffer().getDataCapacity() - newMode;

        if (mod == 2) {
            // Code triplet, and finish with single character
            buffer.append('\u0000'); // Shift 1
            while (buffer.length() >= 3) {
                writeTriplet(processor, buffer);
            }
            if (processor.hasMore()) {
                processor.appendChar('\u00FE'); // Unlatch (254)
            }
        } else if (pad == 1 && mod == 1) {
            while (buffer.length() >= 3) {
                writeTriplet(processor, buffer);
            }
            if (processor.hasMore()) {
                processor.appendChar('\u00FE'); // Unlatch (254)
            }
            processor.position--;
        } else if (mod == 0) {
            while (buffer.length() >= 3) {
                writeTriplet(processor, buffer);
            }
            if (pad > 0 || processor.hasMore()) {
                processor.appendChar('\u00FE'); // Unlatch
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        processor.setMark(0);
    }

    public int encodeChar(final char c, final StringBuilder buffer) {
        if (c == ' ') {
            buffer.append('\u0003');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            buffer.append((char) (c - 48 + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            buffer.append((char) (c - 65 + 14));
            return 1;
        }
        if (c < ' ') {
            buffer.append('\u0000'); //Shift 1
            buffer.append(c);
            return 2;
        }
        if (c >= '!' && c <= '/') {
            buffer.append('\u0001'); //Shift 2
            buffer.append((char) (c - 33));
            return 2;
        }
        if (c >= ':' && c <= '@') {
            buffer.append('\u0001'); //Shift 2
            buffer.append((char) (c - 58 + 15));
            return 2;
        }
        if (c >= '[' && c <= '_') {
            buffer.append('\u0001'); //Shift 2
            buffer.append((char) (c - 91 + 22));
            return 2;
        }
        if (c >= '`' && c <= '\u007f') {
            buffer.append('\u0002'); //Shift 3
            buffer.append((char) (c - 96));
            return 2;
        }
        buffer.append("\u0001\u001e");//Shift 2, Upper Shift
        return 2 + encodeChar((char) (c - 128), buffer);
    }


    static void writeTriplet(final TextCursor system, final StringBuilder buffer) {
        system.appendString(packTriplet(buffer, 0));
        buffer.delete(0, 3);//remove first triplet
    }

    private static String packTriplet(final CharSequence charSequence, final int offset) {
        final int value = charSequence.charAt(offset) * 1600 + charSequence.charAt(offset + 1) * 40 + charSequence.charAt(offset + 2) + 1;
        final char high = (char) (value / 256);
        final char low = (char) (value % 256);
        return new String(new char[]{high, low});
    }
}
