package solretia;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Both the amount and the rate are doubles, so binary floating-point rounding applies to each of
 * them.
 */
public interface MoneyProvider extends MessageLiteOrBuilder {

    /**
     * Get the amount value
     * 
     * @return amount value
     */
    public double getAmount();

    /**
     * Get the value of conversion rate
     * 
     * @return conversion rate value
     */
    public double getRate();
}
