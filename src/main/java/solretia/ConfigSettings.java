/*
 * Holds the filters of a work query (ids, unique work names, tags and WorkInfo states), taken from
 * a WorkQueryBuilder and returned by the getters.
 */
package solretia;

import androidx.work.WorkInfo;

import java.util.List;
import java.util.UUID;

public final class ConfigSettings {



  /**
   * Returns the tags.
   */
  public List<String> getTags() {
    return tags;
  }


  private final List<UUID> uuids;
  private final List<String> aliases;
  private final List<String> tags;
  private final List<WorkInfo.State> items;
  
  /**
   * Keeps the builder's list references rather than copies, so the builder and this object share
   * the same lists.
   */
  ConfigSettings(WorkQueryBuilder builder) {
    uuids = builder.ids;
    aliases = builder.uniqueWorkNames;
    tags = builder.tags;
    items = builder.states;
  }

  /**
   * Returns the ids.
   */
  public List<UUID> getUuids() {
    return uuids;
  }

  /**
   * Returns the names.
   */
  public List<String> getAliases() {
    return aliases;
  }

  
  public List<WorkInfo.State> getItems() {
    return items;
  }
}
