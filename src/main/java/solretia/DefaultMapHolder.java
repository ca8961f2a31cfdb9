/*
 * Builds one constant map once, at class initialization, for package code to read.
 */
package solretia;

public final class DefaultMapHolder {
  static final ConstantMap<String, String> defaultMap;

  private DefaultMapHolder() {}

  static {
    defaultMap = ConstantMap.of(Constants15.DEFAULT_KEY, "", Constants15.DEFAULT_KEY, "");
  }
}
