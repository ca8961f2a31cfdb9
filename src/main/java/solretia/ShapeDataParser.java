/*
 * Reads one shape object whose "c", "v", "i" and "o" fields hold the closed flag, the vertices,
 * and the in and out tangents, with points scaled by KeyframeParser.readPoints. Tangents are
 * stored relative to their vertex, and the parser adds each tangent to its vertex to get absolute
 * cubic control points. It then builds one curve per pair of adjacent vertices, plus a closing
 * curve when the shape is closed.
 */
package solretia;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser<PathSpec> {
  /**
   * Shared singleton; the private constructor keeps it the only instance.
   */
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  /**
   * selectName returns the index in this order, so the switch cases are c=0, v=1, i=2, o=3.
   */
  private static final FieldName JSON_NAMES = FieldName.of("c", "v", "i", "o");

  private ShapeDataParser() {
  }

  @Override public PathSpec parse(JsonReader4 reader, float scale) throws IOException {
    // The points data may be wrapped in an array.
    boolean arrayWrapper = reader.peek() == Kind4.ALPHA;
    if (arrayWrapper) {
      reader.beginArray();
    }

    reader.beginObject();

    List<PointF> points = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    boolean closed = false;
    while (reader.hasNext()) {
      switch (reader.selectName(JSON_NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          points = KeyframeParser.readPoints(reader, scale);
          break;
        case 2:
          inTangents = KeyframeParser.readPoints(reader, scale);
          break;
        case 3:
          outTangents = KeyframeParser.readPoints(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Closes the wrapper array when the next token is BETA, once the object has been consumed.
    if (reader.peek() == Kind4.BETA) {
      reader.endArray();
    }

    // All three lists are required; a missing one throws, even though "c" is optional and defaults
    // to false.
    if (points == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // An empty vertex list yields an open path at the origin with no curves, even when "c" was
    // true.
    if (points.isEmpty()) {
      return new PathSpec(new PointF(), false, Collections.<CubicCurveData>emptyList());
    }

    int length = points.size();
    PointF initialPoint = points.get(0);
    // The capacity of length covers the n-1 curves between vertices plus the closing curve, when
    // there is one.
    List<CubicCurveData> curves = new ArrayList<>(length);
    // Curve i runs from vertex i-1 to vertex i, for example previous (0,0) with out-tangent (1,0)
    // and vertex (2,2) with in-tangent (0,-1) give control points (1,0) and (2,1); tangent lists
    // shorter than points make get throw IndexOutOfBoundsException.
    for (int i = 1; i < length; i++) {
      PointF vertex = points.get(i);

      PointF previousVertex = points.get(i - 1);
      PointF cp1 = outTangents.get(i - 1);
      PointF cp2 = inTangents.get(i);

      PointF shapeCp1 = GeometryUtils.addPoints(previousVertex, cp1);
      PointF shapeCp2 = GeometryUtils.addPoints(vertex, cp2);

      curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
    }

    // The closing curve goes from the last vertex back to the first, using the last out-tangent
    // and the first in-tangent; with a single vertex it is a curve from that point to itself.
    if (closed) {
      PointF vertex = points.get(0);
      PointF previousVertex = points.get(length - 1);
      PointF cp1 = outTangents.get(length - 1);
      PointF cp2 = inTangents.get(0);

      PointF shapeCp1 = GeometryUtils.addPoints(previousVertex, cp1);
      PointF shapeCp2 = GeometryUtils.addPoints(vertex, cp2);

      curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
    }

    return new PathSpec(initialPoint, closed, curves);
  }
}
