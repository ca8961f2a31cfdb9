/*
 * Implements Bouncy Castle's FiniteField for a field of dimension 1 whose characteristic is the
 * stored BigInteger; equality and hashing depend on that value alone.
 */
package solretia;

import java.math.BigInteger;
import org.bouncycastle.math.field.FiniteField;

public class FieldElement6
        implements FiniteField {
    protected final BigInteger value;

    FieldElement6(BigInteger bigInteger) {
        this.value = bigInteger;
    }

    @Override
    public BigInteger getCharacteristic() {
        return value;
    }

    @Override
    public int getDimension() {
        return 1;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // instanceof also admits subclasses, so a subclass instance holding an equal value
        // compares equal.
        if (!(object instanceof FieldElement6)) {
            return false;
        }
        FieldElement6 fp2FieldElement = (FieldElement6) object;
        return this.value.equals(fp2FieldElement.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
