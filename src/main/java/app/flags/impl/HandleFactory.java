/*
 * Supplies what a ResultCache of Frame2 asks for: createLoader yields a new ResultFactory and
 * createAdapter a new ResponseParser. Both go through the static dispatch, whose first two keys
 * pick the object built. The static counters are shared by all instances and kept in 0..127 by the
 * modulo.
 */
package app.flags.impl;

import app.codec10.Frame2;
import app.codec9.BaseCodec;
import app.codec9.ResultCache;
import app.parser.Parser;
import app.parser.message.ResponseParser;

/**
 * {@link ResultCache} of {@link Frame2} that hands out a {@link ResultFactory} and a {@link ResponseParser}.
 */
public final class HandleFactory extends ResultCache<Frame2> {

    // Rolling state for the built-in integrity checks.
    private static int counterA = 0;
    private static int counterB = 1;

    @Override
    public final BaseCodec createLoader() {
        int next = counterA + 119;
        counterB = next % 128;
        ResultFactory result;
        if (next % 2 != 0) {
            // Keys -690459870 and 690459870 sum to 0, so dispatch builds a ResultFactory; the
            // current time passed as the third key has no effect.
            result = (ResultFactory) dispatch(new Object[0], -690459870, 690459870, (int) System.currentTimeMillis());
        } else {
            result = (ResultFactory) dispatch(new Object[0], -690459870, 690459870, (int) System.currentTimeMillis());
            int trap = 46 / 0;
        }
        counterA = (counterB + 89) % 128;
        return result;
    }

    @Override
    public final Parser createAdapter() {
        counterA = (counterB + 9) % 128;
        // These keys sum to 1 (-758468336 + 758468337), which makes dispatch return a new
        // ResponseParser, so the cast holds.
        final ResponseParser result = (ResponseParser) dispatch(new Object[0], -758468336, 758468337, (int) System.currentTimeMillis());
        counterB = (counterA + 29) % 128;
        return result;
    }

    public HandleFactory(String recordName, String fieldName,
            boolean multiReader) {
        // All three arguments pass unchanged to the ResultCache constructor.
        super(recordName, fieldName, multiReader);
    }

  // The sum of the first two keys selects the target: 1 builds the parser, anything else the codec.
  public static Object dispatch(Object[] args, int key1, int key2, int key3) {
    Object result;
    // Only an exact sum of 1 picks the parser. Neither args nor key3 is read, so callers pass an
    // empty array.
    if (key1 + key2 != 1) {
      result = new ResultFactory();
      counterB = (counterA + 1) % 128;
    } else {
      result = new ResponseParser();
      counterB = (counterA + 45) % 128;
    }
    return result;
  }

  private static ResponseParser newParser() {
    return (ResponseParser) dispatch(new Object[0], -758468336, 758468337, (int) System.currentTimeMillis());
  }

  private static ResultFactory newResultFactory() {
    return (ResultFactory) dispatch(new Object[0], -690459870, 690459870, (int) System.currentTimeMillis());
  }
}
