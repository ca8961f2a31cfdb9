/*
 * Reads one glyph from a JSON object and matches its top-level keys by index against
 * HEADER_FIELDS. The shapes array inside the nested data object is parsed element by element with
 * ShapeParser into ShapeGroup instances. Keys that are not listed are skipped along with their
 * values. Fields that never appear keep their defaults of zero or null, and everything read goes
 * to the GlyphFont constructor at the end.
 */
package solretia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads font character data.
 */
public class FontParser {

    /**
     * No instances are made; the class is used through its static reader.
     */
    private FontParser() {
    }

    /**
     * The order of these names fixes the case indices in readGlyphFont: ch is 0 and data is 5.
     * Reordering them changes which branch reads each key.
     */
    private static final FieldName HEADER_FIELDS = FieldName.of("ch", "size", "w", "style", "fFamily", "data");

    static GlyphFont readGlyphFont(JsonReader4 reader, CachedResource resource) throws IOException {
        String fontFamily = null;
        double size = 0;
        double width = 0;
        String style = null;
        char character = 0;
        List<ShapeGroup> shapes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(HEADER_FIELDS)) {
                case 0:
                    // Only the first character is kept, and an empty string throws
                    // StringIndexOutOfBoundsException.
                    character = reader.nextString().charAt(0);
                    break;
                case 1:
                    size = reader.nextDouble();
                    break;
                case 2:
                    width = reader.nextDouble();
                    break;
                case 3:
                    style = reader.nextString();
                    break;
                case 4:
                    fontFamily = reader.nextString();
                    break;
                case 5:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(SHAPE_FIELDS)) {
                            case 0:
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    // The cast throws ClassCastException if ShapeParser returns
                                    // anything other than a ShapeGroup.
                                    shapes.add((ShapeGroup) ShapeParser.parse(reader, resource));
                                }
                                reader.endArray();
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new GlyphFont(shapes, character, size, width, style, fontFamily);
    }

    /**
     * Declared after readGlyphFont but set during class initialisation, before the method can be
     * called from another class.
     */
    private static final FieldName SHAPE_FIELDS = FieldName.of("shapes");

}
