/*
 * Represents a price as a BigDecimal amount paired with a Converter2 currency and decides when two
 * prices match. matchesOther compares the amounts by numeric value and the currencies by
 * reference. equals, clone and getValue each pack their arguments into an array and call the
 * static dispatch with two fixed keys plus the identity hash. dispatch derives a selector from
 * those keys and either throws CloneNotSupportedException, defers to Object.equals, or returns the
 * stored amount. hashCode and toString keep Object's behaviour.
 */
package app.pricing;

import java.math.BigDecimal;

import app.codec8.Converter2;

public class Price
{
    private final Converter2 currency;
    private final BigDecimal value;

    public Price(BigDecimal value, Converter2 currency) {
        this.value = value;
        this.currency = currency;
    }

    public final Converter2 getCurrency() {
        return this.currency;
    }

    /**
     * A match needs both amounts to compare as equal and both prices to hold the very same
     * currency instance, so an equal but separate Converter2 fails.
     */
    public boolean matchesOther(Price p) {
        // compareTo ignores scale, so 2.50 and 2.5 match here even though BigDecimal.equals would
        // reject them.
        if (this.value.compareTo(p.getValue()) == 0) {
            if (this.currency == p.getCurrency()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        return dispatch(new Object[] { this }, -2000251602, 2000251603, System.identityHashCode(this));
    }

    @Override
    public final boolean equals(Object obj) {
        return (Boolean) dispatch(new Object[] { this, obj }, 1374892985, -1374892983, System.identityHashCode(this));
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    /**
     * The array holds the receiver first and the compared object second, in the order equals
     * builds it.
     */
    private static Object equalsImpl(final Object[] elements) {
        final Price price = (Price) elements[0];
        final Object other = elements[1];
        // Goes through an instance helper because a static method cannot call super.equals.
        return price.superEquals(other);
    }

    protected final BigDecimal getValue() {
        return (BigDecimal) dispatch(new Object[] { this }, 1845686036, -1845686036, System.identityHashCode(this));
    }

    /**
     * Selects the operation from the three keys: 1 refuses cloning, 2 compares identity,
     * anything else returns the value of the price in the first argument.
     */
    public static Object dispatch(final Object[] array, int first, int second, int third) {
        try {
            // By De Morgan, ~(~first | second) is first & ~second, and the other terms are similar
            // masked combinations of the three keys.
            int firstAndNotSecond = ~(~first | second);
            int notThird = ~third;
            int notSecond = ~second;
            int thirdAndNotFirst = ~(notThird | first);
            int selector = first * 595 + second * -1187 + (~(notThird | second) | firstAndNotSecond) * -1188
                    + (~(third | notSecond) | firstAndNotSecond | thirdAndNotFirst) * 594
                    + (~(first | notSecond) | ~(notSecond | notThird) | thirdAndNotFirst) * 594;
            // Only selector values 1 and 2 get special handling, and every other value falls
            // through to reading the amount.
            if (selector == 1) {
                throw new CloneNotSupportedException();
            }
            if (selector == 2) {
                return equalsImpl(array);
            }
            return ((Price) array[0]).value;
        }
        catch (Throwable t) {
            // Rethrows the original throwable unwrapped, so clone's caller receives the checked
            // CloneNotSupportedException itself.
            throw Price.<RuntimeException>sneakyThrow(t);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that declares none.
        throw (T) thrown;
    }

    private boolean superEquals(Object other) {
        // Object.equals is reference identity, so this is true only for the same instance.
        return super.equals(other);
    }
}
