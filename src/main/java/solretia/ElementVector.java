package solretia;

/**
 * Growable list of elements used to build sequences and sets. The array handed out by
 * toElementArray is a copy unless it is exactly full, in which case the vector stops sharing it.
 */
public class ElementVector {

    static final AsnValue[] EMPTY_ELEMENTS = new AsnValue[0];

    private AsnValue[] elements;
    private int elementCount;
    private boolean copyOnWrite;

    public ElementVector() {
        this(10);
    }

    public ElementVector(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("'initialCapacity' must not be negative");
        }
        this.elements = initialCapacity == 0 ? EMPTY_ELEMENTS : new AsnValue[initialCapacity];
    }

    public void add(AsnValue element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        int capacity = elements.length;
        int minCapacity = elementCount + 1;
        if (minCapacity > capacity || copyOnWrite) {
            reallocate(minCapacity);
        }
        elements[elementCount] = element;
        elementCount = minCapacity;
    }

    public void a(AsnValue element) {
        add(element);
    }

    public void addAll(ElementVector other) {
        for (int i = 0; i < other.elementCount; i++) {
            add(other.elements[i]);
        }
    }

    public AsnValue get(int i) {
        if (i >= elementCount) {
            throw new ArrayIndexOutOfBoundsException(i + " >= " + elementCount);
        }
        return elements[i];
    }

    public int size() {
        return elementCount;
    }

    public AsnValue[] copyElements() {
        if (elementCount == 0) {
            return EMPTY_ELEMENTS;
        }
        AsnValue[] copy = new AsnValue[elementCount];
        System.arraycopy(elements, 0, copy, 0, elementCount);
        return copy;
    }

    public AsnValue[] toElementArray() {
        if (elementCount == 0) {
            return EMPTY_ELEMENTS;
        }
        if (elements.length == elementCount) {
            copyOnWrite = true;
            return elements;
        }
        return copyElements();
    }

    public AsnValue[] getElements() {
        return toElementArray();
    }

    private void reallocate(int minCapacity) {
        int newCapacity = Math.max(elements.length, minCapacity + (minCapacity >> 1));
        AsnValue[] copy = new AsnValue[newCapacity];
        System.arraycopy(elements, 0, copy, 0, elementCount);
        elements = copy;
        copyOnWrite = false;
    }

    static AsnValue[] copyOf(AsnValue[] elements) {
        return elements.length < 1 ? EMPTY_ELEMENTS : elements.clone();
    }

    static AsnValue[] cloneElements(AsnValue[] elements) {
        return copyOf(elements);
    }
}
