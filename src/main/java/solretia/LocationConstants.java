package solretia;

public class LocationConstants {
  /**
   * The two result codes defined here; compare against these values.
   */
  public static final int CODE_SUCCESS = 0;

  public static final int CODE_ERROR = 1;

  /** Service name */
  public static final String SERVICE_NAME = "hms_location";

  /** Key for error log reports */
  public static final String ERROR_LOG_REPORT_KEY = "Location_errorLogReport";
}
