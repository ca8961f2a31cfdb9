/*
 * Inverts another CharMatcher2. It answers matchesAllOf and matchesNoneOf by swapping them on the
 * delegate, and it answers counts and bit tables by taking their complement.
 */
package solretia;

import java.util.BitSet;

public class NegatedMatcher extends CharMatcher2 {

    final CharMatcher2 delegate;

    public NegatedMatcher(CharMatcher2 original) {
        this.delegate = Preconditions5.checkNotNull(original);
    }

    @Override
    public boolean matches(char c) {
        return !this.delegate.matches(c);
    }

    @Override
    public boolean matchesAllOf(CharSequence charSequence) {
        return this.delegate.matchesNoneOf(charSequence);
    }

    @Override
    public boolean matchesNoneOf(CharSequence charSequence) {
        return this.delegate.matchesAllOf(charSequence);
    }

    @Override
    public int countIn(CharSequence charSequence) {
        // Every character the delegate does not count matches here, so length 10 with 3 delegate
        // matches gives 7.
        return charSequence.length() - this.delegate.countIn(charSequence);
    }

    @Override
    public void setBits(BitSet table) {
        BitSet tmp = new BitSet();
        this.delegate.setBits(tmp);
        // Flipping all 65536 char values turns the delegate's set into its complement before it is
        // OR'd into table, and bits already set in table stay set.
        tmp.flip(0, 65536);
        table.or(tmp);
    }

    @Override
    public CharMatcher2 negate() {
        // Negating twice yields the original delegate rather than a new wrapper.
        return this.delegate;
    }

    @Override
    public String toString() {
        String delegateString = String.valueOf(this.delegate);
        // The capacity is the delegate's text length plus 9, the length of the ".negate()" suffix.
        int length = String.valueOf(delegateString).length() + 9;
        StringBuilder sbb = new StringBuilder(length);
        sbb.append(delegateString);
        sbb.append(".negate()");
        return sbb.toString();
    }
}
