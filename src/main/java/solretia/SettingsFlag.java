/*
 * Pairs a boolean flag, which is handed to FlagBase, with a SettingsData object that getSettings
 * returns.
 */
package solretia;

public class SettingsFlag extends FlagBase {

  private SettingsData settings;

  public SettingsFlag(boolean flag, SettingsData settings) {
    super(flag);
    this.settings = settings;
  }

  public SettingsData getSettings() {
    return settings;
  }
}
