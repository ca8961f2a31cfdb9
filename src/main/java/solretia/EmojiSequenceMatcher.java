/*
 * Matches emoji sequences by feeding code points one at a time into a trie, keeping a cursor on
 * the node reached so far. The step method returns 1 when matching restarts and 2 while a sequence
 * is still extending. It returns 3 when the next code point cannot extend a node that holds
 * metadata, and that node is then saved as the anchor. A text variation selector aborts a match,
 * and an emoji variation selector is absorbed without moving. A single code point match is
 * accepted only if the acceptance rules pass.
 */
package solretia;

import java.util.Arrays;

public final class EmojiSequenceMatcher {
    private static final int STATE_INITIAL = 1;
    private static final int STATE_MATCHING = 2;
    private final TrieNode root;
    private final boolean allowPartial;
    /**
     * Trie node reached by the code points matched so far; it returns to root on every reset.
     */
    private TrieNode cursor;
    /**
     * Node of the last accepted match, read through getAnchor. It stays null until step first
     * returns 3.
     */
    private TrieNode anchor;
    private int matchLength;
    /**
     * Previous code point. It is still the old one while acceptance is checked inside step, so a
     * preceding FE0F can approve the match.
     */
    private int lastCodePoint;
    private int state = STATE_INITIAL;
    /**
     * Must be sorted ascending because isMatchAcceptable searches it with binarySearch.
     */
    private final int[] exceptions;

    EmojiSequenceMatcher(TrieNode root, boolean allowPartialEmoji, int[] excludedSingles) {
        this.root = root;
        this.cursor = root;
        this.allowPartial = allowPartialEmoji;
        this.exceptions = excludedSingles;
    }

    // Returns 1 after a reset, 2 while a sequence is being matched and 3 when a matched sequence ended.
    int step(int codePoint) {
        TrieNode nextCursor = this.cursor.getChild(codePoint);
        int result;
        switch (state) {
            case STATE_MATCHING:
                if (nextCursor != null) {
                    result = 2;
                    cursor = nextCursor;
                    matchLength++;
                } else if (isTextVariation(codePoint)) {
                    result = reset();
                } else if (isEmojiVariation(codePoint)) {
                    result = 2;
                } else if (cursor.getValue() != null) {
                    result = 3;
                    if (matchLength == 1) {
                        if (isMatchAcceptable()) {
                            anchor = cursor;
                            reset();
                        } else {
                            // A rejected single code point match reports 1 instead of 3, and the
                            // anchor keeps its earlier value.
                            result = reset();
                        }
                    } else {
                        anchor = cursor;
                        reset();
                    }
                } else {
                    result = reset();
                }
                break;
            default:
                if (nextCursor == null) {
                    // A code point with no child under root starts nothing and reports a reset.
                    result = reset();
                } else {
                    result = 2;
                    state = STATE_MATCHING;
                    cursor = nextCursor;
                    matchLength = 1;
                }
        }
        this.lastCodePoint = codePoint;
        return result;
    }

    private int reset() {
        state = STATE_INITIAL;
        cursor = root;
        matchLength = 0;
        return 1;
    }

    /**
     * Only valid after step has returned 3 at least once.
     */
    EmojiMetadata getAnchor() {
        return anchor.getValue();
    }

    EmojiMetadata getCurrent() {
        return cursor.getValue();
    }

    /**
     * Tells whether the sequence being matched right now could be emitted as is, without waiting
     * for another code point. It uses the same single code point rule as step.
     */
    boolean canEmit() {
        if (state != STATE_MATCHING) {
            return false;
        }
        if (cursor.getValue() == null) {
            return false;
        }
        if (matchLength <= 1 && !isMatchAcceptable()) {
            return false;
        }
        return true;
    }

    private boolean isMatchAcceptable() {
        // Accepted if the metadata is a default emoji or the previous code point was FE0F. With
        // partial matches allowed, it is also accepted when no exclusion list exists or the
        // leading code point is not in the list. For example, with allowPartial true and a
        // non-default emoji whose leading code point is in the list, the result is false.
        if (cursor.getValue().isDefaultEmoji()) {
            return true;
        }
        if (isEmojiVariation(lastCodePoint)) {
            return true;
        }
        if (allowPartial) {
            if (exceptions == null) {
                return true;
            }
            int leadingCodePoint = cursor.getValue().getCodepointAt(0);
            if (Arrays.binarySearch(exceptions, leadingCodePoint) < 0) {
                return true;
            }
        }
        return false;
    }

    private static boolean isTextVariation(int codePoint) {
        return codePoint == 0xFE0E;
    }

    private static boolean isEmojiVariation(int codePoint) {
        return codePoint == 0xFE0F;
    }
}
