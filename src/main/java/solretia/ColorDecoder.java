/*
 * Reads four numbers from a JsonReader4 as red, green, blue and alpha, and packs them with
 * Color.argb. The numbers are wrapped in an array when the next token is Kind4.ALPHA.
 */
package solretia;

import android.graphics.Color;

import java.io.IOException;

public class ColorDecoder implements ValueParser<Integer> {
    public static final ColorDecoder instance = new ColorDecoder();

    private ColorDecoder() {
    }

    @Override
    public Integer decode(JsonReader4 reader, float sc) throws IOException {
        boolean hasAlpha = reader.peek() == Kind4.ALPHA;
        if (hasAlpha) {
            reader.beginArray();
        }

        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double alpha = reader.nextDouble();

        if (hasAlpha) {
            reader.endArray();
        }

        // When r, g and b are all at most 1 they are treated as fractions and scaled. For example,
        // 1, 0.5, 0, 1 becomes 255, 127, 0, 255 after the int casts truncate.
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255;
            g *= 255;
            b *= 255;
            if (alpha <= 1) {
                alpha *= 255;
            }
        }

        return Color.argb((int) alpha, (int) r, (int) g, (int) b);
    }
}
