/*
 * Wraps an ElementSequence of stroke elements and hands it back unchanged from asNode. The public
 * constructors build that sequence from one StrokeElement or, through a new StrokeElement, from an
 * array of PairHolder2. from adapts other objects, and getItems converts each stored element back
 * into a StrokeElement.
 */
package solretia;

import java.util.Enumeration;

public class ShapeStrokeList extends AbstractWrapper {
    private ElementSequence items;

    private ShapeStrokeList(ElementSequence items) {
        this.items = items;
    }

    public ShapeStrokeList(StrokeElement strokeElement) {
        this.items = new CachedDERSet(strokeElement);
    }

    public ShapeStrokeList(PairHolder2[] holders) {
        this(new StrokeElement(holders));
    }

    /**
     * Returns an existing instance as is and null for null; any other object goes through
     * ElementSequence.fromObject, which decides what it accepts.
     */
    public static ShapeStrokeList from(Object o) {
        if (o instanceof ShapeStrokeList) {
            return (ShapeStrokeList) o;
        }

        if (o != null) {
            return new ShapeStrokeList(ElementSequence.fromObject(o));
        }

        return null;
    }

    /**
     * Sizes the array from items.size() up front and fills it in enumeration order. A new array is
     * built on every call, so changes to it do not reach the wrapped sequence.
     */
    public StrokeElement[] getItems() {
        StrokeElement[] items = new StrokeElement[this.items.size()];

        int count = 0;
        Enumeration enumeration = this.items.elementEnumeration();
        while (enumeration.hasMoreElements()) {
            Object o = enumeration.nextElement();
            items[count++] = StrokeElement.from(o);
        }

        return items;
    }

    @Override
    public ASN1Primitive asNode() {
        return items;
    }
}
