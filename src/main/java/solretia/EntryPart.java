/*
 * Names the key and value halves of an entry; toString gives lowercase labels.
 */
package solretia;

public enum EntryPart {
  KEY("key"),
  VALUE("value");

  private final String label;

  EntryPart(String label) {
    this.label = label;
  }

  @Override
  public String toString() {
    return label;
  }
}
