package solretia;

/**
 * HelplineView's layout attributes (declare-styleable HelplineView): the helpline's name, number,
 * e-mail and support label, in that order.
 */
public final class HelplineStyleable {
    public static int[] attributes = R.styleable.HelplineView;
    public static int attrFirst = R.styleable.HelplineView_helplineName;
    public static int attrSecond = R.styleable.HelplineView_helplineNumber;
    public static int attrThird = R.styleable.HelplineView_helplineEmail;
    public static int attrFourth = R.styleable.HelplineView_helplineSupportLabel;

    private HelplineStyleable() {
    }
}
