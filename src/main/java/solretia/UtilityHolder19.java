package solretia;

/**
 * This class has only a private constructor hence can not be instantiated.
 */
final public class UtilityHolder19 {
  /**
   * Private and empty, so no instances can exist outside this class.
   */
  private UtilityHolder19() {}
}
