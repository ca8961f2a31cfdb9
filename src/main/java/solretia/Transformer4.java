/*
 * Contract for a named step that rewrites requests and responses.
 */
package solretia;

public interface Transformer4 {
  RequestData transformRequest(RequestData request);
  String name();
  ResponseData transformResponse(ResponseData response);
}
