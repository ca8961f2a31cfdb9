/*
 * Mutable builder with public fields for an id, a kind, an ImageSettings array and a GalileoClock
 * header. It produces a GalileoEphemeris by passing each field to the matching static setter, and
 * its setters return this for chaining.
 */
package solretia;

import java.util.Arrays;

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
    // Stores a copy of the array, so later writes to the caller's array do not reach the builder;
    // the element objects themselves are shared. A null argument throws NullPointerException.
    this.items = Arrays.copyOf(items, items.length);
    return this;
  }

  public MessageBuilder7 setHeader(GalileoClock header) {
    this.header = header;
    return this;
  }

  /**
   * Passes items through setItems when they are set; unset items stay unset in the copy.
   */
  public MessageBuilder7 copy() {
    MessageBuilder7 copy = builder()
      .setId(this.id)
      .setKind(this.kind)
      .setHeader(this.header);
    // Skips setItems when items is null, because the array copy there would throw on null.
    return this.items == null ? copy : copy.setItems(this.items);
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
