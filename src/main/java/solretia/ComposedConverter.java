/*
 * Converts strings between two CaseFormats with CaseFormat.to: forward goes from first to second
 * and backward from second to first. Both formats must be non-null at construction. Equality
 * depends on the ordered pair, so (A, B) and (B, A) are different converters.
 */
package solretia;

import com.google.common.base.CaseFormat;
import java.io.Serializable;

import javax.annotation.CheckForNull;

/**
 * Converter made from two CaseFormats. Forward and backward swap their roles.
 */
public final class ComposedConverter extends BidirectionalConverter<String, String> implements Serializable {
    private static final long serialVersionUID = 0;
    final CaseFormat second;
    final CaseFormat first;

    ComposedConverter(CaseFormat first, CaseFormat second) {
        this.first = Preconditions5.checkNotNull(first);
        this.second = Preconditions5.checkNotNull(second);
    }

    @Override
    protected String doForward(String str) {
        return this.first.to(this.second, str);
    }

    @Override
    protected String doBackward(String str) {
        return this.second.to(this.first, str);
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (!(obj instanceof ComposedConverter)) {
            return false;
        }
        ComposedConverter composedConverter = (ComposedConverter) obj;
        return this.first.equals(composedConverter.first) && this.second.equals(composedConverter.second);
    }

    @Override
    public int hashCode() {
        // XOR is symmetric, so the swapped pair (B, A) gets the same hash while comparing unequal.
        return this.first.hashCode() ^ this.second.hashCode();
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(this.first);
        String valueOf2 = String.valueOf(this.second);
        // 14 is the 13 chars of ".converterTo(" plus the closing ")", so the buffer is sized
        // exactly for the result.
        StringBuilder sb = new StringBuilder(valueOf.length() + 14 + valueOf2.length());
        sb.append(valueOf);
        sb.append(".converterTo(");
        sb.append(valueOf2);
        sb.append(")");
        return sb.toString();
    }
}
