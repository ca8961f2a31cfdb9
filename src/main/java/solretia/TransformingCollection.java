package solretia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collection decorator that transforms each object that's added.
 * <p>
 * The transformation happens when an object is inserted into the collection.
 * <p>
 * <b>Existing objects in the collection are not transformed. {@link #transform(Object)} is
 * only called for new insertions.</b>
 *
 * @param <E> the type of the elements in the collection
 */
public class TransformingCollection<E>
    extends ForwardingCollection<E>
{
    /**
     * Keep this value unchanged so that instances serialized earlier still deserialize.
     */
    private static final long serialVersionUID = 8692300188161871514L;

    /** The transformer to use */
    protected final Converter2<? super E, ? extends E> transformer;

    /**
     * Factory method to create a transforming collection.
     * <p>
     * If there are any elements already in the collection being decorated, they
     * are NOT transformed. Contrast with
     * {@link #decorateExisting(Collection, Converter2)}.
     *
     * @param <E> the type of the elements in the collection
     * @param coll  the collection to decorate, must not be null
     * @param transformer  the transformer to use for conversion, must not be null
     * @return a new transforming collection
     * @throws NullPointerException if the transformer is null
     */
    public static <E> TransformingCollection<E> decorate(Collection<E> coll,
                                                   Converter2<? super E, ? extends E> transformer) {
        return new TransformingCollection<E>(coll, transformer);
    }

    /**
     * Factory method to create a transforming collection that will transform
     * existing contents of the specified collection.
     * <p>
     * If there are any elements already in the collection being decorated, they
     * will be transformed by this method. Contrast with
     * {@link #decorate(Collection, Converter2)}.
     *
     * @param <E> the type of the elements in the collection
     * @param coll  the collection to decorate, must not be null
     * @param transformer  the transformer to use for conversion, must not be null
     * @return a new transforming collection
     * @throws NullPointerException if the collection or transformer is null
     */
    public static <E> TransformingCollection<E> decorateExisting(final Collection<E> coll,
                                                                 final Converter2<? super E, ? extends E> transformer) {
        // The collection is decorated before anything is cleared. A null transformer therefore
        // throws while coll still holds its original elements.
        final TransformingCollection<E> decorated = new TransformingCollection<E>(coll, transformer);
        // An empty collection is wrapped as it is, with no copying.
        if (coll.size() > 0) {
            @SuppressWarnings("unchecked") // coll is of type E
            final E[] items = (E[]) coll.toArray();
            coll.clear();
            for (final E item : items) {
                // The element is added through decorated() rather than decorated.add, so each
                // element is transformed exactly once. If the transformer throws partway through,
                // coll keeps only the elements already re-added.
                decorated.decorated().add(transformer.apply(item));
            }
        }
        return decorated;
    }

    /**
     * Constructor that wraps (not copies) the Collection specified and
     * uses the transformer specified to transform new elements.
     *
     * @param collection  the collection to decorate, must not be null
     * @param transformer  the transformer to use for conversion, must not be null
     * @throws NullPointerException if the transformer is null
     */
    protected TransformingCollection(final Collection<E> collection,
                                     final Converter2<? super E, ? extends E> transformer) {
        super(collection);
        // A null transformer is rejected here, because transform would otherwise fail later on the
        // first add. The message text is built at run time.
        if (transformer == null) {
            final char[] chars = new char[28];
            chars[5] = (char) (0x3c09 ^ 0x3c6f);
            chars[24] = (char) (chars[5] ^ 8);
            chars[17] = (char) (chars[5] ^ 8);
            chars[8] = (char) (chars[17] ^ 3);
            chars[25] = (char) (chars[8] ^ 0x18);
            chars[27] = (char) (chars[8] ^ 1);
            chars[11] = (char) (chars[27] ^ 0x4c);
            chars[10] = (char) (chars[11] ^ 0x52);
            chars[20] = (char) (chars[25] ^ 0x55);
            chars[3] = (char) (chars[27] ^ 2);
            chars[21] = (char) (chars[27] ^ 0xe);
            chars[6] = (char) (chars[5] ^ 9);
            chars[7] = (char) (chars[5] ^ 0x14);
            chars[4] = (char) (chars[24] ^ 0x1d);
            chars[13] = (char) (chars[4] ^ 6);
            chars[15] = (char) (chars[10] ^ 6);
            chars[19] = (char) (chars[13] ^ 1);
            chars[23] = (char) (chars[10] ^ 0x52);
            chars[9] = (char) (chars[19] ^ 0x11);
            chars[18] = (char) (chars[25] ^ 0x1a);
            chars[0] = (char) (chars[20] ^ 0x74);
            chars[12] = (char) (chars[9] ^ 8);
            chars[2] = (char) (chars[17] ^ 0xf);
            chars[22] = (char) (chars[7] ^ 0x17);
            chars[14] = (char) (chars[9] ^ 0x16);
            chars[1] = (char) (chars[6] ^ 0x1d);
            chars[16] = (char) (chars[3] ^ 0x4e);
            chars[26] = (char) (chars[7] ^ 0x1e);
            throw new NullPointerException(new String(chars).intern());
        }
        this.transformer = transformer;
    }

    /**
     * Transforms an object.
     * <p>
     * The transformer itself may throw an exception if necessary.
     *
     * @param object  the object to transform
     * @return the transformed object
     */
    protected E transform(final E object) {
        return transformer.apply(object);
    }

    /**
     * Transforms a collection of objects.
     *
     * @param coll  the collection that needs to be transformed, must
     *              not be null
     * @return a transformed collection containing the transformed objects
     */
    protected Collection<E> transformAll(final Collection<? extends E> coll) {
        // Returns a new list sized to the input. The argument collection itself is left unchanged.
        final List<E> list = new ArrayList<E>(coll.size());

        for (final E item : coll) {
            list.add(transform(item));
        }

        return list;
    }

    @Override
    public boolean add(final E object) {
        // What gets stored is the transformed value, which may differ from the argument.
        final E value = transform(object);

        return decorated().add(value);
    }

    /**
     * Override to transform the elements added.
     *
     * @param coll  the collection of elements to add, must not be null
     * @throws NullPointerException if the collection is null
     */
    @Override
    public boolean addAll(Collection<? extends E> coll) {
        // The whole batch is transformed before anything is added. If the transformer throws on
        // any element, nothing from this call is added.
        return decorated().addAll(transformAll(coll));
    }
}
