/*
 * Backs each BaseService instance with a new ServiceEngine.
 */
package solretia;

public class DefaultScheduler extends BaseService {

  public DefaultScheduler() {
    super(new ServiceEngine());
  }
}
