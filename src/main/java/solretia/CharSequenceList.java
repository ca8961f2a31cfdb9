/*
 * Adapts a CharSequence as a read-only List of Characters: get and size read straight through to
 * the source on each call, so the list follows any later change to a mutable source.
 */
package solretia;

import java.util.AbstractList;

public final class CharSequenceList extends AbstractList<Character> {
  private final CharSequence source;

  public CharSequenceList(final CharSequence source) {
    this.source = source;
  }

  @Override
  public Character get(final int index) {
    return source.charAt(index);
  }

  @Override
  public int size() {
    return source.length();
  }

}
