/*
 * Builds a map from keys to selectors out of separator-delimited text. parse walks the top level
 * segment by segment, and parseSegment reads characters up to a separator, then recurses into
 * nested segments. Each segment's text is reversed and pushed on a shared deque, so a key is the
 * reversed texts joined innermost first. For example, "ab!cd?," maps "ba" to '!' and "dcba" to
 * '?', using all 7 characters.
 */
package solretia;

import java.util.Deque;

public final class ChoiceParser {
  ChoiceParser() {}

  private static final Joiner empty = Joiner.on("");

  /**
   * Parses the encoded choice graph into a map from joined keys to
   * their selectors.
   *
   * @param graphText the encoded choice graph
   * @return the map built from {@code graphText}
   */
  static ImmutableMap<String,Selector> parse(CharSequence graphText) {

    ImmutableMapBuilder2<String,Selector> builder = ImmutableMap.builder();

    int index = 0;

    for (int length = graphText.length(); index < length; ) {
        int step = parseSegment(QueueFactories.newArrayDeque(),
                                graphText,
                                index,
                                builder);
        index += step;
        }

    return builder.buildOrThrow();

    }

  /**
   * Returns how many characters this segment and its nested children used, including the closing
   * separator, and the caller adds that to its index. '&' opens children without adding a key.
   */
  private static int parseSegment(Deque<CharSequence> items,
                          CharSequence textSource,
                          int searchStart,
                          ImmutableMapBuilder2<String,Selector> keySources) {
    int groupStart = searchStart;
    int maxIndex = textSource.length();
    int decisionPoint = searchStart;

    char cand = '\0';
    for ( ; decisionPoint < maxIndex; decisionPoint++) {
        cand = textSource.charAt(decisionPoint);
        if (cand == '&' || cand == '?' || cand == '!' ||
            cand == ':' || cand == ',')
        break;
        }


    CharSequence unflippedItem =
      textSource.subSequence(groupStart, decisionPoint);
    CharSequence dataFixed = reverse(unflippedItem);
    items.push(dataFixed);

    if (cand == '!' || cand == '?' || cand == ':' || cand == ',') {
        String key = empty.join(items);
        // Empty keys are skipped, so a segment that starts right at a separator adds nothing.
        if (key.length() > 0)
        keySources.put(key, Selector.forChar(cand));
          }

    ++decisionPoint;
    // '?' and ',' end a segment; other separators open nested segments
    if (cand != '?' && cand != ',') {
        for ( ; decisionPoint < maxIndex; ) {
        int branchLength =
            parseSegment(items, textSource, decisionPoint, keySources);
        decisionPoint += branchLength;
        if (textSource.charAt(decisionPoint) == '?' ||
            textSource.charAt(decisionPoint) == ',') {
            ++decisionPoint;
            break;
            }        
        }
      }

    // Popping restores the deque, so each sibling segment joins only its own ancestors.
    items.pop();

    int totalLength = decisionPoint - searchStart;
    return totalLength;

    }


  private static CharSequence reverse(CharSequence source) {
      StringBuilder sb = new StringBuilder(source);
      return sb.reverse();
    }

}
