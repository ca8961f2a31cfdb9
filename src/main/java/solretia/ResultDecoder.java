/*
 * Decodes every symbol that atI.a detects in a bitmap into DecodedResult objects. decodeInternal
 * does the work for both entry points. For each point set, it calls BarcodeDecoder.decode with
 * points 4 to 7 and a width range from minSpread and maxSpread, then attaches metadata. decode
 * keeps only the first result and fails when there is none, while decodeAll returns the whole
 * array and reports decoding errors as dLv.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ResultDecoder implements Decoder,Resettable {
    @Override
    public void reset()
    {}

   @Override
    public DecodedResult decode(final hiB binaryBitmap)
            throws dLv, ghp, faV {
        return decode(binaryBitmap, null);
    }

    @Override
    public DecodedResult decode(final hiB binaryBitmap, final Map<aHE,?> hints)
        throws dLv, ghp, faV {

      DecodedResult[] result = decodeInternal(binaryBitmap, hints, false);

      // An empty point list gives an empty array, which also ends in dLv here.
      if (result != null && result.length != 0 && result[0] != null) return result[0];

      throw dLv.a();
    }

	   @Override
    public DecodedResult[] decodeAll(final hiB binaryBitmap)
            throws dLv {
        return decodeAll(binaryBitmap, null);
    }
	
    @Override
    public DecodedResult[] decodeAll(final hiB binaryBitmap, final Map<aHE,?> hints)
        throws dLv {

      try {
        return decodeInternal(binaryBitmap, hints, true);
      } catch (ghp | faV e) {
        // In multi-result mode, ghp and faV reach callers only as dLv.
        throw dLv.a();
      }
    }

    private static DecodedResult[] decodeInternal(final hiB binaryBitmap, final Map<aHE,?> hints, final boolean multi)
            throws dLv, ghp, faV {

        final List<DecodedResult> results = new ArrayList<>();

        final DetectionResult detectorResult = atI.a(binaryBitmap, hints, multi);

        final List<FloatPoint[]> pointsList = detectorResult.getPointSets();
        for (final FloatPoint[] points : pointsList){

          final il decoderResult =
              BarcodeDecoder.decode(detectorResult.getBitMatrix(),
                  points[4],
                  points[5],
                  points[6],
                  points[7],
                  minSpread(points),
                  maxSpread(points));


          final DecodedResult result = new DecodedResult(decoderResult.d(), decoderResult.i(),
              points, iAG.q);

          // ijR.k is added only when the decoder supplied a non-null value, so readers must allow
          // it to be absent.
          result.putMetadata(ijR.a, decoderResult.a());

          final SessionConfig3 sessionConfig3 = (SessionConfig3) decoderResult.g();
          if (sessionConfig3 != null){
            result.putMetadata(ijR.k, sessionConfig3);
          }

          results.add(result);

        }
        return results.toArray(new DecodedResult[results.size()]);
    }


    private static int absDiff (final FloatPoint a, final FloatPoint b){
      return (a == null || b == null) ? 0 :  (int)Math.abs(a.getX() - b.getX());
    }

    /**
     * Counterpart of absDiff that returns Integer.MAX_VALUE instead of 0 when either point is
     * null.
     */
    private static int absDiffOrMax (final FloatPoint a, final FloatPoint b){
      return (a == null || b == null) ? Integer.MAX_VALUE :  (int)Math.abs(a.getX() - b.getX());
    }

    private static int maxSpread(final FloatPoint[] points) {
      // Compares the x distances of pairs (0,4), (1,5), (6,2) and (7,3), scaling the last two by
      // 17/18 with integer math: x values 100 and 280 give 180 * 17 / 18 = 170.
      return Math.max(Math.max(absDiff(points[0], points[4]), absDiff(points[6], points[2]) * 17 / 18),
          Math.max(absDiff(points[1], points[5]), absDiff(points[7], points[3]) * 17 / 18));
      }

    private static int minSpread(final FloatPoint[] points) {
      return Math.min(Math.min(absDiffOrMax(points[0], points[4]), absDiffOrMax(points[6], points[2]) * 17 / 18),
          Math.min(absDiffOrMax(points[1], points[5]), absDiffOrMax(points[7], points[3]) * 17 / 18));
    }

}
