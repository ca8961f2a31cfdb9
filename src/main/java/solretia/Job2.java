/*
 * Single-method interface for a unit of work run by execute().
 */
package solretia;

public interface Job2 {
  void execute();
}
