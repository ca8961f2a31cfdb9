/*
 * Singly linked node holding a nullable value, label and next node, all package-visible.
 */
package solretia;

import javax.annotation.CheckForNull;

public class Node4 {

  @CheckForNull Object value;
  @CheckForNull String label;
  @CheckForNull Node4 next;
}
