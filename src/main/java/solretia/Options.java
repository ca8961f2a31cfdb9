/*
 * Request options adding header, count, width and height accessors to OptionsBase; each getter
 * pairs with a setter.
 */
package solretia;

import java.util.List;
import java.util.Map;

public interface Options extends OptionsBase {
  void setCount(int count);

  void setHeaders(Map<String, List<String>> headers);

  int getWidth();

  void setWidth(int width);

  int getHeight();

  void setHeight(int height);

  Map<String, List<String>> getHeaders();

  int getCount();
}
