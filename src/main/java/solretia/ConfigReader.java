/*
 * Reads one object's fields from a JsonFieldReader into an ActionItemModel, matching each name
 * against KEYS by position and skipping values it does not recognise.
 */
package solretia;

import java.io.IOException;

public class ConfigReader {
    private static FieldName KEYS = FieldName.of("nm", "c", "o", "tr", "hd");

    private ConfigReader() {
    }

    /**
     * Reads until hasNext is false without opening or closing the object itself, so the caller
     * must position the reader. Fields missing from the input stay null, and hidden stays false.
     */
    static ActionItemModel parse(JsonFieldReader reader, CachedResource cachedResource) throws IOException {
        String name = null;
        FloatKeyframes start = null;
        FloatKeyframes end = null;
        TransformSet transform = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            // Case numbers are positions in KEYS, so reordering KEYS changes which field each
            // value fills. A repeated name overwrites the earlier value.
            switch (reader.selectName(KEYS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    start = FloatValueParser.parse(reader, cachedResource, false);
                    break;
                case 2:
                    end = FloatValueParser.parse(reader, cachedResource, false);
                    break;
                case 3:
                    transform = TransformParser.parse(reader, cachedResource);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // An unknown name has its value skipped so the reader stays aligned on the
                    // next name.
                    reader.skipValue();
                    break;
            }
        }

        return new ActionItemModel(name, start, end, transform, hidden);
    }
}
