/*
 * Builds an ItemHolder2 subtype from a ResultCache through a single factory method.
 */
package app.factory;

import app.data2.ItemHolder2;
import app.codec9.ResultCache;

public interface Creator<T extends ItemHolder2> {
    T create(ResultCache cache);
}
