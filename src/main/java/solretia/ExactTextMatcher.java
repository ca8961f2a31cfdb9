/*
 * Matches when the characters of data between the start offset and the end offset equal the stored
 * text by content; on a match it marks the given metadata as matched.
 */
package solretia;

import android.text.TextUtils;

/**
 * This matcher matches some text exactly the same as the pattern.
 */
public class ExactTextMatcher implements SequenceMatcher<ExactTextMatcher> {

  private final String text;

  ExactTextMatcher(String text) {
    this.text = text;
  }

  @Override
  public boolean match(CharSequence data, int currentMatchStartOffset, int currentMatchEndOffset,
      EmojiMetadata currentStateMetadata) {
    if (TextUtils.equals(data.subSequence(currentMatchStartOffset, currentMatchEndOffset), text)) {
      currentStateMetadata.setMatched(true);
      // Returns false after a match and true otherwise.
      return false;
    }
    return true;
  }

  @Override
  public ExactTextMatcher build() {
    // Has no parts to assemble, so the matcher is its own built result.
    return this;
  }
}
