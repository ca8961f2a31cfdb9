/*
 * Reads a keyframe list from a JsonReader4 object and links neighbouring keyframes. parseKeyframes
 * walks the object, passes only the field matched by keyName to KeyframeReader.parse and skips
 * every other field. It then calls linkKeyframes, so each keyframe gets its end frame, and a
 * missing end value, from its successor.
 */
package solretia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser2 {

    /**
     * selectName returns 0 for this name, and any other result falls to skipValue.
     */
    static FieldName keyName = FieldName.of("k");

    private KeyframeParser2() {}


    static <T> List<Keyframe<T>> parseKeyframes(
            JsonReader4 reader, CachedResource resource, float scale, ValueParser<T> valueParser)
            throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();

        // A Kind4.ZETA token ends parsing at once with a warning and an empty list, leaving that
        // value unread by this method.
        if (reader.peek() == Kind4.ZETA) {
            resource.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(keyName)) {
                case 0:
                    if (reader.peek() == Kind4.ALPHA) {
                        reader.beginArray();
                        // When the array's first element is Kind4.ETA, the whole array is parsed
                        // into one keyframe with the last argument false; otherwise each element
                        // becomes its own keyframe with true.
                        if (reader.peek() == Kind4.ETA) {

                            keyframes.add(KeyframeReader.parse(reader, resource, scale, valueParser, false));
                        } else {
                            while (reader.hasNext()) {
                                keyframes.add(KeyframeReader.parse(reader, resource, scale, valueParser, true));
                            }
                        }
                        reader.endArray();
                    } else {

                        keyframes.add(KeyframeReader.parse(reader, resource, scale, valueParser, false));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        linkKeyframes(keyframes);
        return keyframes;
    }


    // Links each keyframe to the next one and drops an incomplete last keyframe.
    public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
        // The list must hold at least one keyframe, since the last element is read below without a
        // check. Example: keyframes starting at 0, 10 and 20 get end frames 10 and 20 for the
        // first two.
        int size = keyframes.size();
        for (int i = 0; i < size - 1; i++) {
            Keyframe<T> current = keyframes.get(i);
            Keyframe<T> next = keyframes.get(i + 1);
            current.endFrame = next.startFrame;
            // An end value already set is kept; the successor's start value only fills a gap, and
            // a PathKeyframe then rebuilds its path from the completed pair.
            if (current.endValue == null && next.startValue != null) {
                current.endValue = next.startValue;
                if (current instanceof PathKeyframe) {
                    ((PathKeyframe) current).createPath();
                }
            }
        }
        Keyframe<T> lastKeyframe = keyframes.get(size - 1);
        // A lone keyframe is kept even when incomplete, because removal needs more than one
        // element.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
