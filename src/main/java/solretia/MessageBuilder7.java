package solretia;

import java.util.Arrays;

/**
 * Fields are public and default to 0 or null until set.
 */
public final class MessageBuilder7 {
  public int kind;
  public ImageSettings[] items;
  public GalileoClock header;
  public int id;

  public MessageBuilder7() {
  }

  public MessageBuilder7 setId(int id) {
    this.id = id;
    return this;
  }

  public MessageBuilder7 setKind(int kind) {
    this.kind = kind;
    return this;
  }

  public MessageBuilder7 setItems(ImageSettings[] items) {
    // Stores a copy of the array. A null array throws NullPointerException here.
    this.items = Arrays.copyOf(items, items.length);
    return this;
  }

  public MessageBuilder7 setHeader(GalileoClock header) {
    this.header = header;
    return this;
  }

  /**
   * Passes items through setItems, so copy throws NullPointerException if items was never set.
   */
  public MessageBuilder7 copy() {
    return builder()
      .setId(this.id)
      .setKind(this.kind)
      .setItems(this.items)
      .setHeader(this.header);
  }

  public GalileoEphemeris build() {
    GalileoEphemeris result = new GalileoEphemeris();
    GalileoEphemeris.setId(result, this.id);
    GalileoEphemeris.setKind(result, this.kind);
    GalileoEphemeris.setItems(result, this.items);
    GalileoEphemeris.setHeader(result, this.header);
    return result;
  }

  public static MessageBuilder7 builder() {
    return new MessageBuilder7();
  }
}
