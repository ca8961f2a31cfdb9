/*
 * A RecordCodec whose open hands out a new HandleFactory for the given record, field and reader
 * setting, whose getMode reports DEFAULT, and whose create yields a Frame2 for a codec and id.
 * create reaches the frame in two hops through the static dispatch: the first call forwards and
 * the second constructs. The static counters are shared across instances and kept in 0..127 by the
 * modulo.
 */
package app.flags.impl;

import app.codec10.Frame2;
import app.codec9.BaseCodec;
import app.codec9.ItemGroup;
import app.codec9.RecordCodec;
import app.core.BaseChannel;
import app.core.Codec;

/**
 * {@link RecordCodec} that opens {@link HandleFactory} groups and creates {@link Frame2} channels.
 */
public final class ResultFactory extends RecordCodec {

    // Rolling state for the built-in integrity checks.
    private static int counterA = 1;
    private static int counterB = 0;

    @Override
    public final ItemGroup open(String recordName, String fieldName,
            boolean multiReader) {
        int next = counterB + 81;
        counterA = next % 128;
        if (next % 2 == 0) {
            newHandle(recordName, fieldName, multiReader);
            throw new NullPointerException();
        }
        // Each call builds a fresh HandleFactory; nothing is cached here.
        return newHandle(recordName, fieldName, multiReader);
    }

    @Override
    public final BaseCodec.Mode getMode() {
        int next = counterB + 91;
        counterA = next % 128;
        BaseCodec.Mode result;
        if (next % 2 != 0) {
            result = BaseCodec.Mode.DEFAULT;
        } else {
            result = BaseCodec.Mode.DEFAULT;
            int trap = 79 / 0;
        }
        int after = counterA + 69;
        counterB = after % 128;
        if (after % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    private static HandleFactory newHandle(String recordName, String fieldName,
            boolean multiReader) {
        // The arguments go straight to HandleFactory, which hands them to ResultCache.
        HandleFactory result = new HandleFactory(recordName, fieldName, multiReader);
        counterB = (counterA + 59) % 128;
        return result;
    }

    @Override
    public final BaseChannel create(Codec src, short id) {
        // Keys sum to 0, so dispatch takes its forwarding branch, where this receiver at args[0]
        // is not read.
        Object obj = dispatch(new Object[] {this, src, Short.valueOf(id)}
                , -424087494, 424087494, System.identityHashCode(this));
        return (BaseChannel) obj;
    }

    private static Frame2 newEntry(boolean flag, Codec source, short id) {
        // Keys sum to 1 (-1372380657 + 1372380658), reaching the branch that constructs the Frame2
        // directly.
        Object obj = dispatch(new Object[] {Boolean.valueOf(flag), source, Short.valueOf(id)}
                , -1372380657, 1372380658, (int) System.currentTimeMillis());
        return (Frame2) obj;
    }

  // The sum of the first two keys selects the target: 1 builds the frame, anything else forwards to it.
  public static Object dispatch(Object[] args, int key1, int key2, int key3) {
    Frame2 result;
    if (key1 + key2 != 1) {
      Codec source = (Codec) args[1];
      short id = (Short) args[2];
      int next = counterB + 115;
      counterA = next % 128;
      // The parity of counterB + 115 only picks which boolean is forwarded; if counterB is 0, next
      // is 115, odd, so false is passed.
      result = (Frame2) (next % 2 == 0
          ? dispatch(new Object[] {Boolean.valueOf(true), source, Short.valueOf(id)}, -1372380657, 1372380658, (int) System.currentTimeMillis())
          : dispatch(new Object[] {Boolean.valueOf(false), source, Short.valueOf(id)}, -1372380657, 1372380658, (int) System.currentTimeMillis()));
    } else {
      boolean ignored = (Boolean) args[0];
      Codec source = (Codec) args[1];
      short id = (Short) args[2];
      // The forwarded boolean is unboxed but not used, so the frame is built with false whatever
      // was passed; source and id go through as given.
      result = new Frame2(false, source, id);
      int next = counterB + 83;
      counterA = next % 128;
    }
    return result;
  }
}
