/*
 * Holds the parts of a request (host, path, scheme, query, user info, region, token, origin,
 * method, referrer, agent, language, headers, id, port) as a BaseResult of type PARAMS. All fields
 * are set once in the constructor, and the headers map is stored by reference. equals and hashCode
 * cover the same fields and skip id and port, so the two stay consistent. Only id appears in the
 * display text.
 */
package solretia;

import java.util.Map;

public final class ParamHolder extends BaseResult {

  private final String host;
  private final String path;
  private final String scheme;
  private final String query;
  private final String userInfo;
  private final String region;
  private final String token;
  private final String origin;
  private final String method;
  private final String referrer;
  private final String agent;
  private final Map<String, String> headers;
  private final String id;
  private final String port;
  private final String language;

  public ParamHolder(
      String id,
      String host,
      String path,
      String scheme,
      String query,
      String port,
      String userInfo,
      String region,
      String token,
      String origin,
      String method,
      String referrer,
      String agent,
      String language,
      Map<String, String> headers) {
    // Every instance is tagged ResultType.PARAMS, whatever values are passed.
    super(ResultType.PARAMS);
    this.id = id;
    this.host = host;
    this.path = path;
    this.scheme = scheme;
    this.query = query;
    this.port = port;
    this.userInfo = userInfo;
    this.region = region;
    this.token = token;
    this.origin = origin;
    this.method = method;
    this.referrer = referrer;
    this.agent = agent;
    this.language = language;
    // The map reference is stored without copying, so changes the caller makes later also affect
    // equals and hashCode here.
    this.headers = headers;
  }

  public static final String UNIT_KG = "KG";
  public static final String UNIT_LB = "LB";

  // id and port take no part in equality
  @Override
  public boolean equals(Object other) {
    // A plain instanceof check suffices because the class is final and cannot have subclasses.
    if (!(other instanceof ParamHolder)) return false;
    ParamHolder vk = (ParamHolder) other;
    return equalsNullable(host, vk.host)
        && equalsNullable(path, vk.path)
        && equalsNullable(scheme, vk.scheme)
        && equalsNullable(query, vk.query)
        && equalsNullable(userInfo, vk.userInfo)
        && equalsNullable(region, vk.region)
        && equalsNullable(token, vk.token)
        && equalsNullable(origin, vk.origin)
        && equalsNullable(method, vk.method)
        && equalsNullable(referrer, vk.referrer)
        && equalsNullable(agent, vk.agent)
        && equalsNullable(language, vk.language)
        && equalsNullable(headers, vk.headers);
  }

  /**
   * Two nulls are equal, a null never equals a non-null value, and otherwise a's own equals
   * decides.
   */
  private static boolean equalsNullable(Object a, Object b) {
    if (a == null) {
      return b == null;
    }
    return a.equals(b);
  }

  @Override
  public int hashCode() {
    // The field hashes are combined with XOR, so equal values in two fields cancel out; for
    // example, host and path both equal to "a" contribute 0 together. Two holders differing only
    // in id or port hash the same.
    return 0
        ^ hashNullable(host)
        ^ hashNullable(path)
        ^ hashNullable(scheme)
        ^ hashNullable(query)
        ^ hashNullable(userInfo)
        ^ hashNullable(region)
        ^ hashNullable(token)
        ^ hashNullable(origin)
        ^ hashNullable(method)
        ^ hashNullable(referrer)
        ^ hashNullable(agent)
        ^ hashNullable(language)
        ^ hashNullable(headers);
  }

  /**
   * Null fields contribute 0, matching equalsNullable's rule that null only equals null.
   */
  private static int hashNullable(Object o) {
    if (o == null) {
      return 0;
    }
    return o.hashCode();
  }

  public String getId() {
    return id;
  }

  public String getHost() {
    return host;
  }

  public String getPath() {
    return path;
  }

  public String getScheme() {
    return scheme;
  }

  public String getQuery() {
    return query;
  }

  public String getPort() {
    return port;
  }

  public String getUserInfo() {
    return userInfo;
  }

  public String getRegion() {
    return region;
  }

  public String getToken() {
    return token;
  }

  public String getOrigin() {
    return origin;
  }

  public String getMethod() {
    return method;
  }

  public String getReferrer() {
    return referrer;
  }

  public String getAgent() {
    return agent;
  }

  public String getLanguage() {
    return language;
  }

  public Map<String, String> getHeaders() {
    // This is the same map the constructor received, not a copy.
    return headers;
  }

  @Override
  public String getDisplayText() {
    // A null id shows as the text "null" rather than throwing.
    return String.valueOf(id);
  }
}
