/*
 * Holds view ids from the generated R.id class as public static int fields, covering date, period,
 * status, time, processing and completion views of some screens; each field copies the matching
 * R.id value when the class is initialized.
 */
package solretia;

/**
 * Final with a private constructor, so the class serves only as a holder for these static fields.
 */
public final class ResourceIds62 {
    /**
     * Each value is read from R.id at class initialization; the fields are not final, so code
     * reading them sees whatever value is stored at that moment, which stays the resource id
     * unless something assigns a new one.
     */
    public static int operationTimeStamp = R.id.operationTimeStamp;
    public static int recipientsContactIban = R.id.recipientsContactIban;
    public static int calendarContainer = R.id.calendarContainer;
    public static int endDateText = R.id.endDateText;
    public static int endDateLayout = R.id.endDateLayout;
    public static int periodDuration = R.id.periodDuration;
    public static int endDate = R.id.endDate;
    public static int periodDurationText = R.id.periodDurationText;
    public static int statusTitle = R.id.statusTitle;
    public static int endDateContainer = R.id.endDateContainer;
    public static int errorHintId = R.id.errorHintId;
    public static int periodDurationLayout = R.id.periodDurationLayout;
    public static int timeTitle = R.id.timeTitle;
    public static int statusDescription = R.id.statusDescription;
    public static int timeDescription = R.id.timeDescription;
    public static int executeDateLayout = R.id.executeDateLayout;
    public static int executeDate = R.id.executeDate;
    public static int timeContainer = R.id.timeContainer;
    public static int executeDateText = R.id.executeDateText;
    public static int statusImage = R.id.statusImage;
    public static int timeImage = R.id.timeImage;
    public static int processingTimeImage = R.id.processingTimeImage;
    public static int statusContainer = R.id.statusContainer;
    public static int success = R.id.success;
    public static int installmentsButton = R.id.installmentsButton;
    public static int completionTitle = R.id.completionTitle;
    public static int errorContactSupport = R.id.errorContactSupport;
    public static int scheduledGroup = R.id.scheduledGroup;
    public static int widgetTitle = R.id.widgetTitle;
    public static int template = R.id.template;
    public static int form = R.id.form;
    public static int processingTimeTitle = R.id.processingTimeTitle;
    public static int executeDateDay = R.id.executeDateDay;
    public static int repeatInput = R.id.repeatInput;
    public static int processingTimeContainer = R.id.processingTimeContainer;
    public static int startDateLayout = R.id.startDateLayout;
    public static int repeat = R.id.repeat;

    /**
     * Private and empty, so no instance can be created from outside the class.
     */
    private ResourceIds62() {
    }
}
