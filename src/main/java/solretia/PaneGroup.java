/*
 * Holds references to a collection of panes, child groups keyed by string and ViewModelStores
 * keyed by string. The getters return the stored references exactly as the constructor received
 * them.
 */
package solretia;

import androidx.lifecycle.ViewModelStore;

import java.util.Collection;
import java.util.Map;

@Deprecated
public class PaneGroup {

  private final Collection<Pane> panes;
  private final Map<String, PaneGroup> children;
  private final Map<String, ViewModelStore> factories;

  PaneGroup(Collection<Pane> panes, Map<String, PaneGroup> children,
      Map<String, ViewModelStore> factories) {
    this.panes = panes;
    this.children = children;
    this.factories = factories;
  }

  boolean containsPane(Pane pane) {
    // A null pane collection is treated as containing nothing instead of throwing.
    return panes != null && panes.contains(pane);
  }

  Collection<Pane> getPanes() {
    return panes;
  }

  Map<String, PaneGroup> getChildren() {
    return children;
  }

  Map<String, ViewModelStore> getFactories() {
    return factories;
  }
}
