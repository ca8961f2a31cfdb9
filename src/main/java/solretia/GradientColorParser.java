/*
 * Reads a flat list of floats into a Gradient. Each of the first stopCount groups of four values
 * becomes one stop: a position plus red, green and blue in the 0 to 1 range, scaled to 0 to 255.
 * Any values after those groups are position/alpha pairs. Each stop's alpha is interpolated from
 * those pairs and written back into the gradient's color array.
 */
package solretia;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GradientColorParser implements ValueParser<Gradient> {
    /**
     * A value of -1 means the count is taken from the data. The first parse overwrites this field,
     * so later parses with the same instance reuse that count.
     */
    private int stopCount;

    public GradientColorParser(int stopCount) {
        this.stopCount = stopCount;
    }

    @Override
    public Gradient parse(JsonReader4 reader, float scale) throws IOException {
        List<Float> array = new ArrayList<>();

        // The values may or may not be wrapped in an array.
        boolean doBeginEnd = reader.peek() == Kind4.ALPHA;
        if (doBeginEnd) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            array.add((float) reader.nextDouble());
        }
        if (doBeginEnd) {
            reader.endArray();
        }

        if (stopCount == -1) {
            // Integer division drops any values past the last full group of four. For example, 10
            // values give 2 stops and leave 2 trailing values for alpha.
            stopCount = array.size() / 4;
        }
        float[] positions = new float[stopCount];
        int[] colors = new int[stopCount];
        int r = 0, g = 0, b = 0;
        for (int i = 0; i < stopCount * 4; i++) {
            int colorIndex = i / 4;
            double value = array.get(i);
            switch (i % 4) {
                case 0:
                    positions[colorIndex] = (float) value;
                    break;
                case 1:
                    // Color components are truncated, not rounded: 0.5 becomes 127.
                    r = (int) (value * 255);
                    break;
                case 2:
                    g = (int) (value * 255);
                    break;
                case 3:
                    b = (int) (value * 255);
                    // The color is written on the fourth value of a group, using the r and g kept
                    // from the two previous iterations. Alpha is fixed at opaque here and may be
                    // replaced later.
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }

        Gradient gradient = new Gradient(positions, colors);
        applyColorStops(gradient, array);
        return gradient;
    }

    private void applyColorStops(Gradient gradient, List<Float> array) {
        if (array.size() <= stopCount * 4) {
            return;
        }

        // The remaining values are position/alpha pairs.
        int alphaPairCount = (array.size() - stopCount * 4) / 2;
        double[] positions = new double[alphaPairCount];
        double[] alphas = new double[alphaPairCount];
        int arrayIndex = 0;
        for (int i = stopCount * 4; i < array.size(); i++) {
            // The parity test uses the absolute index. This works because stopCount * 4 is always
            // even, so each pair starts on an even index with its position.
            if (i % 2 == 0) {
                positions[arrayIndex] = array.get(i);
            } else {
                alphas[arrayIndex] = array.get(i);
                arrayIndex++;
            }
        }

        // getValues holds the stop positions and getIndices holds the colors. Each color keeps its
        // RGB and takes the alpha interpolated at its position.
        for (int i = 0; i < gradient.size(); i++) {
            int color = gradient.getIndices()[i];
            int alpha = interpolateAlpha(gradient.getValues()[i], positions, alphas);
            int updatedColor =
                    Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
            gradient.getIndices()[i] = updatedColor;
        }
    }

    /**
     * Finds the first pair of neighboring alpha stops whose later position is at or past the given
     * position, then interpolates between them linearly. For positions [0, 1], alphas [1, 0.5] and
     * position 0.5, the percentage is 0.5, the alpha is 0.75, and the result is 191. With a single
     * alpha stop the loop never runs.
     */
    private int interpolateAlpha(double position, double[] positions, double[] alphas) {
        for (int i = 1; i < positions.length; i++) {
            double linearStopPosition = positions[i - 1];
            double linearStopPosition2 = positions[i];
            if (!(linearStopPosition2 >= position)) {
                continue;
            }
            double span = linearStopPosition2 - linearStopPosition;
            // Two stops at the same position give a hard step: before the stop the earlier alpha
            // is used, otherwise the later one.
            double percentage = span <= 0
                    ? (position < linearStopPosition ? 0 : 1)
                    : Math.max(0, Math.min(1, (position - linearStopPosition) / span));
            double alpha = GeometryUtils.lerp(alphas[i - 1], alphas[i], percentage);
            return (int) (alpha * 255);
        }
        // Past the last stop: use the last alpha.
        return (int) (alphas[alphas.length - 1] * 255);
    }
}
