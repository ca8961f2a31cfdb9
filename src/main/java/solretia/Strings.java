package solretia;

/**
 * String resource ids the screens name through this holder.
 */
public final class Strings {
    public static int cardToCardTitle = R.string.cardToCardTitle;
    public static int commentInvalidError = R.string.commentInvalidError;
    public static int nameInvalidError = R.string.nameInvalidError;
    public static int nameRepeatedCharactersError = R.string.nameRepeatedCharactersError;
    public static int nameSingleWordError = R.string.nameSingleWordError;
    public static int nameTooShortError = R.string.nameTooShortError;
    public static int processingTitle = R.string.processingTitle;
    public static int saveTemplateMessage = R.string.saveTemplateMessage;
    public static int saveTemplateNegative = R.string.saveTemplateNegative;
    public static int saveTemplatePositive = R.string.saveTemplatePositive;
    public static int saveTemplateTitle = R.string.saveTemplateTitle;
    public static int balanceError = R.string.balanceError;
    public static int chooseCardTitle = R.string.chooseCardTitle;
    public static int resultMessage = R.string.resultMessage;
    public static int lockLabel = R.string.card_lock_label;
    public static int unlockLabel = R.string.card_unlock_label;
    public static int replaceLabel = R.string.card_replace_label;
    public static int addTemplateError = R.string.addTemplateError;

    public static int overlayWarning = bank.telvoro.mobilepay.R.string.passcode_overlay_warning;

    private Strings() {
    }
}
