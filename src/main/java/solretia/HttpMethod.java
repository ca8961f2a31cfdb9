/*
 * Enumerates two request methods, POST and PUT, each holding its method name as a string.
 */
package solretia;

public enum HttpMethod {
  POST("POST"),
  PUT("PUT");

  private final String value;


  HttpMethod(final String value) {
    this.value = value;
  }

  String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "Method{" +
            "value='" + value + '\'' +
            '}';
  }
}
