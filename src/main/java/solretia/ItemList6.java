/*
 * Mutable holder pairing a count with a list of Item6 that starts empty.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

public class ItemList6 {
    public int count;
    public List<Item6> items = new ArrayList<>();
}
