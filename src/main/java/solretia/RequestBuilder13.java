package solretia;

import java.util.Arrays;

public final class RequestBuilder13 {
  public int type;
 public ShapeState[] items;
  public int count;

  public ValueRange payload;


  public static RequestBuilder13 create() {
    return new RequestBuilder13();
  }


  public RequestBuilder13 setType(int type) {
    this.type = type;
    return this;
  }

  public RequestBuilder13 setCount(int count) {
    this.count = count;
    return this;
  }

  public RequestBuilder13 setPayload(final ValueRange payload) {
    this.payload = payload;
    return this;
  }

  /**
   * items must not be null, because Arrays.copyOf throws NullPointerException for it.
   */
  public RequestBuilder13 setItems(ShapeState[] items) {
    // Copies the array so later changes to the argument do not affect this builder
    this.items = Arrays.copyOf(items, items.length);
    return this;
  }


  public StateHolder build() {
    StateHolder request = new StateHolder();
    // type goes to setCount and count goes to setIndex. Keep this mapping as written.
    StateHolder.setCount(request, type);
    StateHolder.setIndex(request, count);
    StateHolder.setItems(request, items);
    StateHolder.setBase(request, payload);

    return request;
  }

  /**
   * Returns a new builder holding the same values as this one.
   */
  public RequestBuilder13 copy() {
    // Goes through setItems when items is set, which gives the copy its own array; unset items
    // stay unset in the copy.
    RequestBuilder13 copy = RequestBuilder13.create().setType(type).setCount(count).setPayload(payload);
    return items == null ? copy : copy.setItems(items);
  }
}
