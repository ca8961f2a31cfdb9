/*
 * Holds one string and uses it as is for ordering, printing and reading.
 */
package solretia;

public class NamedValue3 extends IndexedEntry implements Comparable {
    private final String value;

    public NamedValue3(String str) {
        this.value = str;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        // Orders by String order of the two values; a null argument throws NullPointerException
        // and any other type throws ClassCastException.
        return this.value.compareTo(((NamedValue3) obj).value);
    }

    @Override // java.lang.Object
    public String toString() {
        return this.value;
    }

    public String getValue() {
        return this.value;
    }
}
