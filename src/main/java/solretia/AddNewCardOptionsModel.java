package solretia;

/**
 * One row of the add-card list (AddNewCardFragment): which kind of card it adds and whether it can
 * be picked. A disabled option is still listed, dimmed and not clickable.
 */
public class AddNewCardOptionsModel {

    /** The kinds of card the user can add; the list shows them in the order the fragment adds them. */
    public enum AddNewCardOptions {
        DEBIT_OR_CREDIT_CARD,
        SECURE_VIRTUAL_CARD,
        ADDITIONAL_CARD
    }

    private final AddNewCardOptions option;
    private final boolean enabled;

    public AddNewCardOptionsModel(final AddNewCardOptions option, final boolean enabled) {
        this.option = option;
        this.enabled = enabled;
    }

    public AddNewCardOptions getOption() {
        return option;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
