/*
 * Every failure while setting up one subscription reaches the caller of subscribeActual as a
 * thrown NullPointerException, never as an onError signal. A null result from the mapper and any
 * NullPointerException pass through unwrapped. Any other error is first reported to ErrorHandler2
 * and then wrapped, with the original kept as the cause.
 */
package solretia;

/**
 * Adapts a Publisher<T> into a source of R. The mapper turns each downstream subscriber into an
 * upstream one, and source.subscribe receives the result.
 */
public final class MapObservable3<R, T> extends AbstractObservable<T, R> {
    /**
     * Applied once per subscription; a null result is rejected.
     */
    final Operator2<? extends R, ? super T> mapper;

    public MapObservable3(Publisher<T> source, Operator2<? extends R, ? super T> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> observer) {
        // Built on every call, even when nothing fails, and used only as the start of the
        // null-result message.
        char[] tagChars = new char[9];
        tagChars[7] = (char) (0xffffed62 ^ 0xffffed10);
        tagChars[5] = (char) (tagChars[7] ^ 6);
        tagChars[2] = (char) (tagChars[7] ^ 0x17);
        tagChars[3] = (char) (tagChars[5] ^ 6);
        tagChars[0] = (char) (tagChars[7] ^ 0x3d);
        tagChars[8] = (char) (tagChars[5] ^ 0x54);
        tagChars[6] = (char) (tagChars[5] ^ 0x1b);
        tagChars[1] = (char) (tagChars[8] ^ 0x50);
        tagChars[4] = (char) (tagChars[6] ^ 0xe);
        String tag = new String(tagChars).intern();

        try {
            // The returned Subscriber is what source actually sees, so observer gets events only
            // through it.
            Subscriber<? super T> finalList = mapper.apply(observer);

            if (finalList != null) {
                // Exceptions thrown by source.subscribe are caught below in the same way as those
                // from the mapper.
                source.subscribe(finalList);
            } else {
                // The message is tag, then the mapper's toString, then a built suffix, so the
                // failing operator shows up in the text.
                StringBuilder message = new StringBuilder(tag).append(mapper);
                char[] suffixChars = new char[27];
                suffixChars[7] = (char) (0xffffc67d ^ 0xffffc618);
                suffixChars[10] = (char) (suffixChars[7] ^ 4);
                suffixChars[14] = (char) (suffixChars[10] ^ 0xd);
                suffixChars[6] = (char) (suffixChars[14] ^ 2);
                suffixChars[18] = (char) (suffixChars[14] ^ 0x19);
                suffixChars[26] = (char) (suffixChars[14] ^ 0x1e);
                suffixChars[2] = (char) (suffixChars[6] ^ 0xb);
                suffixChars[3] = (char) (suffixChars[10] ^ 0x15);
                suffixChars[20] = (char) (suffixChars[3] ^ 7);
                suffixChars[9] = (char) (suffixChars[6] ^ 0x4e);
                suffixChars[12] = (char) (suffixChars[18] ^ 0x1b);
                suffixChars[21] = (char) (suffixChars[14] ^ 0xf);
                suffixChars[17] = (char) (suffixChars[6] ^ 0x3d);
                suffixChars[22] = (char) (suffixChars[26] ^ 0);
                suffixChars[25] = (char) (suffixChars[2] ^ 0);
                suffixChars[19] = (char) (suffixChars[26] ^ 0x10);
                suffixChars[23] = (char) (suffixChars[20] ^ 0x1a);
                suffixChars[11] = (char) (suffixChars[3] ^ 0x54);
                suffixChars[16] = (char) (suffixChars[26] ^ 0x52);
                suffixChars[5] = (char) (suffixChars[19] ^ 0x10);
                suffixChars[0] = (char) (suffixChars[26] ^ 0x52);
                suffixChars[8] = (char) (suffixChars[12] ^ 0xa);
                suffixChars[24] = (char) (suffixChars[16] ^ 0x42);
                suffixChars[4] = (char) (suffixChars[23] ^ 0x1c);
                suffixChars[15] = (char) (suffixChars[24] ^ 0xe);
                suffixChars[13] = (char) (suffixChars[18] ^ 0);
                suffixChars[1] = (char) (suffixChars[15] ^ 0x1e);
                NullPointerException npe = new NullPointerException(message.append(new String(suffixChars).intern()).toString());
                throw npe;
            }
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable e) {
            // Exceptions.throwIfFatal runs before ErrorHandler2.handle. Both run before the wrap,
            // so an error that is reported is also thrown.
            Exceptions.throwIfFatal(e);
            ErrorHandler2.handle(e);
            // Fixed message text, built on each failure; only the cause carries the original
            // error.
            char[] causeChars = new char[56];
            causeChars[52] = (char) (0x797b ^ 0x7914);
            causeChars[43] = (char) (causeChars[52] ^ 0);
            causeChars[35] = (char) (causeChars[52] ^ 0x4f);
            causeChars[31] = (char) (causeChars[35] ^ 0x54);
            causeChars[9] = (char) (causeChars[52] ^ 1);
            causeChars[45] = (char) (causeChars[35] ^ 0x53);
            causeChars[36] = (char) (causeChars[9] ^ 0xb);
            causeChars[33] = (char) (causeChars[43] ^ 0xa);
            causeChars[46] = (char) (causeChars[45] ^ 0x53);
            causeChars[39] = (char) (causeChars[46] ^ 0x45);
            causeChars[12] = (char) (causeChars[31] ^ 0x58);
            causeChars[14] = (char) (causeChars[31] ^ 0x16);
            causeChars[18] = (char) (causeChars[43] ^ 0xc);
            causeChars[28] = (char) (causeChars[39] ^ 0x12);
            causeChars[1] = (char) (causeChars[12] ^ 0x4f);
            causeChars[22] = (char) (causeChars[28] ^ 3);
            causeChars[10] = (char) (causeChars[18] ^ 0xc);
            causeChars[51] = (char) (causeChars[10] ^ 0x1b);
            causeChars[40] = (char) (causeChars[10] ^ 0x1f);
            causeChars[20] = (char) (causeChars[45] ^ 0x1d);
            causeChars[49] = (char) (causeChars[22] ^ 0x11);
            causeChars[24] = (char) (causeChars[33] ^ 0x11);
            causeChars[26] = (char) (causeChars[31] ^ 6);
            causeChars[29] = (char) (causeChars[51] ^ 0x54);
            causeChars[50] = (char) (causeChars[46] ^ 0);
            causeChars[5] = (char) (causeChars[26] ^ 0x1e);
            causeChars[23] = (char) (causeChars[51] ^ 0x54);
            causeChars[55] = (char) (causeChars[5] ^ 0x3f);
            causeChars[34] = (char) (causeChars[5] ^ 0x1e);
            causeChars[42] = (char) (causeChars[46] ^ 0x49);
            causeChars[16] = (char) (causeChars[45] ^ 7);
            causeChars[41] = (char) (causeChars[52] ^ 0x1b);
            causeChars[48] = (char) (causeChars[50] ^ 0x55);
            causeChars[30] = (char) (causeChars[20] ^ 1);
            causeChars[8] = (char) (causeChars[50] ^ 0);
            causeChars[19] = (char) (causeChars[33] ^ 4);
            causeChars[54] = (char) (causeChars[1] ^ 0x31);
            causeChars[38] = (char) (causeChars[24] ^ 0x17);
            causeChars[37] = (char) (causeChars[14] ^ 0x1a);
            causeChars[15] = (char) (causeChars[26] ^ 7);
            causeChars[0] = (char) (causeChars[19] ^ 0x20);
            causeChars[11] = (char) (causeChars[40] ^ 4);
            causeChars[7] = (char) (causeChars[18] ^ 0x1a);
            causeChars[32] = (char) (causeChars[50] ^ 0x48);
            causeChars[4] = (char) (causeChars[0] ^ 0x20);
            causeChars[13] = (char) (causeChars[24] ^ 0x54);
            causeChars[21] = (char) (causeChars[10] ^ 0x48);
            causeChars[3] = (char) (causeChars[43] ^ 0x1a);
            causeChars[6] = (char) (causeChars[18] ^ 0xf);
            causeChars[25] = (char) (causeChars[8] ^ 0x48);
            causeChars[27] = (char) (causeChars[31] ^ 0x1b);
            causeChars[44] = (char) (causeChars[38] ^ 0xd);
            causeChars[2] = (char) (causeChars[42] ^ 0x1d);
            causeChars[53] = (char) (causeChars[29] ^ 0);
            causeChars[17] = (char) (causeChars[3] ^ 0x55);
            causeChars[47] = (char) (causeChars[53] ^ 0x44);
            NullPointerException npe = new NullPointerException(new String(causeChars).intern());
            // initCause succeeds because the new exception has no cause yet. For example, an
            // IllegalStateException from the mapper becomes getCause() of the NullPointerException
            // that is thrown.
            npe.initCause(e);
            throw npe;
        }
    }
}
