/*
 * Turns a bit vector of exactly 84 bits into text by appending, in order, a leading number, a
 * field read from bit 48 with length 20, and an optional labelled date packed into the last 16
 * bits (68 to 83). The extractSuffix and appendPrefixedNumber overrides split a number at 100000,
 * so 1234567 puts the prefix text and 12 in parentheses and keeps 34567 as the suffix.
 */
package solretia;

public final class CardExpiryFormatter extends MaskedFieldFormatter {
    private static final int PREFIX_LENGTH = 8;
    private static final int DATA_LENGTH = 20;
    private static final int FIELD_BITS = 16;
    private final String label;
    private final String prefix;

    CardExpiryFormatter(BitVector bitVector, String prefix, String label) {
        super(bitVector);
        this.label = label;
        this.prefix = prefix;
    }

    @Override
    public String format() throws FormatException {
        if (this.getBits().getBitCount() != 84) {
            throw FormatException.create();
        } else {
            StringBuilder builder = new StringBuilder();
            this.appendLeadingNumber(builder, PREFIX_LENGTH);
            this.appendField(builder, 48, DATA_LENGTH);
            this.appendExpiry(builder, 68);
            return builder.toString();
        }
    }

    private void appendExpiry(StringBuilder builder, int position) {
        int value = this.getReader().readBits(position, FIELD_BITS);
        // 38400 marks an absent date
        if (value == 38400) {
            return;
        }
        builder.append('(');
        builder.append(this.label);
        builder.append(')');
        // The day is value % 32 and the months since year zero are value / 32. For example, 4199
        // gives day 7 and abstract month 131, so month 12 and year 10, appended as 101207.
        int dayOfMonth = value % 32;
        int abstractMonth = value / 32;
        int month = (abstractMonth % 12) + 1;
        int year = abstractMonth / 12;
        if (year / 10 == 0) {
            builder.append('0');
        }
        builder.append(year);
        if (month / 10 == 0) {
            builder.append('0');
        }
        builder.append(month);
        if (dayOfMonth / 10 == 0) {
            builder.append('0');
        }
        builder.append(dayOfMonth);
    }

    @Override
    public int extractSuffix(int value) {
        return value % 100000;
    }

    @Override
    public void appendPrefixedNumber(StringBuilder builder, int bit) {
        builder.append('(');
        builder.append(this.prefix);
        builder.append(bit / 100000);
        builder.append(')');
    }
}
