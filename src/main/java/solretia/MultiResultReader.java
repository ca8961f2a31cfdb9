/*
 * Finds every candidate pattern in the image, decodes each one, and returns the results that
 * decode.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiResultReader extends PatternDetector {

    private static final Bundle2[] EMPTY_ARRAY = new Bundle2[0];

    public MultiResultReader(BitMatrix image) {
        super(image);
    }

    public Bundle2[] decodeAll(Map<DecodeHintType,?> hints) throws FormatException {
        BitMatrix image = getImage();
        // Hints may be null, in which case the finder gets no result point callback.
        ResultPointCallback resultPointCallback =
                hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.i);
        MultiPatternFinder detector = new MultiPatternFinder(image, resultPointCallback);
        TripleHolder[] detectResult = detector.findAll(hints);
        // Finding no candidates at all throws, whereas candidates that all fail to decode give the
        // empty array.
        if (detectResult.length == 0) {
            throw FormatException.a();
        }
        List<Bundle2> results = new ArrayList<>();
        for (TripleHolder detectorResult : detectResult) {
            // A BaseException3 from one candidate is swallowed so that the remaining candidates
            // are still tried.
            try {
                results.add(processPatternInfo(detectorResult));
            } catch (BaseException3 re) {
                // ignore and continue
            }
        }
        if (results.isEmpty()) {
            return EMPTY_ARRAY;
        } else {
            return results.toArray(new Bundle2[results.size()]);
        }
    }

}
