/*
 * Gives each AddNewCardOptions constant a fixed case number: DEBIT_OR_CREDIT_CARD is 1,
 * SECURE_VIRTUAL_CARD is 2 and ADDITIONAL_CARD is 3. A switch over the enum can then branch on
 * these ints even if the ordinals shift.
 */
package solretia;

public class CardOptionMapping {
    /**
     * Sized from values() when the class loads; an ordinal not set below stays 0, which matches no
     * case.
     */
    static final int[] $SwitchMap$solretia$AddCardSheet$AddNewCardOptions = new int[AddNewCardOptionsModel.AddNewCardOptions.values().length];

    // Constants missing at runtime are skipped.
    static {
        try {
            $SwitchMap$solretia$AddCardSheet$AddNewCardOptions[AddNewCardOptionsModel.AddNewCardOptions.DEBIT_OR_CREDIT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$AddCardSheet$AddNewCardOptions[AddNewCardOptionsModel.AddNewCardOptions.SECURE_VIRTUAL_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$AddCardSheet$AddNewCardOptions[AddNewCardOptionsModel.AddNewCardOptions.ADDITIONAL_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
