package solretia;

import java.io.Serializable;
import java.util.Map;

/**
 * Predicates are tried in array order and the first match wins. predicates[i] is paired with
 * transformers[i] by index.
 */
public class PredicateSwitch<I, O>
        implements
        Converter2<I, O> ,
        Serializable {

    private static final long serialVersionUID = -6404460890903469332L;

    /**
     * Gets an instance of this transformer that will use the specified predicates and
     * transformers to select the first transformer to call.
     * <p>
     * If there is no match, the default transformer is called.
     * If there is no default transformer, a no-op transformer is used.
     * <p>
     * The predicate and transformer arrays are copied.
     * They must be the same size.
     *
     * @param predicates  array of predicates
     * @param transformers  matching array of transformers
     * @param defaultTransformer  the transformer to use if no match, null means no-op
     * @return the predicate switch transformer
     * @throws IllegalArgumentException if the array lengths differ
     */
    public static <I, O> Converter2<I, O> create(
            final Predicate3<? super I>[] predicates , 
            final Converter2<? super I, ? extends O>[] transformers , 
            final Converter2<? super I, ? extends O> defaultTransformer) {
        ArrayCopier.validate(predicates);
        ArrayCopier.validate(transformers);
        // Pairing is by index, so arrays of different lengths are rejected before anything is
        // built.
        if (predicates.length != transformers.length) {
            char[] x = new char[58];
            x[1] = (char) (0x4c23 ^ 0x4c4b);
            x[41] = (char) (x[1] ^ 0x48);
            x[25] = (char) (x[1] ^ 0x1a);
            x[0] = (char) (x[1] ^ 0x3c);
            x[40] = (char) (x[41] ^ 0x54);
            x[51] = (char) (x[1] ^ 5);
            x[57] = (char) (x[40] ^ 0x11);
            x[31] = (char) (x[41] ^ 0x52);
            x[6] = (char) (x[40] ^ 0x11);
            x[2] = (char) (x[1] ^ 0xd);
            x[52] = (char) (x[25] ^ 0x17);
            x[27] = (char) (x[31] ^ 0x17);
            x[55] = (char) (x[40] ^ 0x1d);
            x[42] = (char) (x[51] ^ 0xf);
            x[28] = (char) (x[2] ^ 0x17);
            x[32] = (char) (x[52] ^ 0x17);
            x[8] = (char) (x[28] ^ 0x1b);
            x[39] = (char) (x[2] ^ 0x16);
            x[22] = (char) (x[55] ^ 0x1a);
            x[24] = (char) (x[32] ^ 0x1d);
            x[19] = (char) (x[28] ^ 0);
            x[56] = (char) (x[8] ^ 0x13);
            x[50] = (char) (x[0] ^ 0x35);
            x[18] = (char) (x[50] ^ 0x15);
            x[5] = (char) (x[19] ^ 0);
            x[38] = (char) (x[8] ^ 0x1c);
            x[48] = (char) (x[55] ^ 0x49);
            x[54] = (char) (x[57] ^ 0x16);
            x[15] = (char) (x[51] ^ 3);
            x[14] = (char) (x[42] ^ 3);
            x[35] = (char) (x[6] ^ 0x16);
            x[49] = (char) (x[28] ^ 1);
            x[46] = (char) (x[50] ^ 9);
            x[45] = (char) (x[42] ^ 0x16);
            x[23] = (char) (x[46] ^ 0xe);
            x[10] = (char) (x[45] ^ 0x15);
            x[29] = (char) (x[38] ^ 0x55);
            x[17] = (char) (x[23] ^ 0x46);
            x[4] = (char) (x[6] ^ 0x15);
            x[9] = (char) (x[6] ^ 6);
            x[36] = (char) (x[27] ^ 0x45);
            x[44] = (char) (x[52] ^ 0x45);
            x[30] = (char) (x[49] ^ 0x12);
            x[20] = (char) (x[2] ^ 4);
            x[12] = (char) (x[23] ^ 3);
            x[34] = (char) (x[9] ^ 0x1a);
            x[53] = (char) (x[12] ^ 0x45);
            x[26] = (char) (x[4] ^ 0x1d);
            x[3] = (char) (x[51] ^ 0x4d);
            x[16] = (char) (x[5] ^ 0x16);
            x[21] = (char) (x[38] ^ 0x1b);
            x[47] = (char) (x[20] ^ 4);
            x[7] = (char) (x[28] ^ 0x16);
            x[33] = (char) (x[15] ^ 0xf);
            x[43] = (char) (x[2] ^ 0);
            x[13] = (char) (x[47] ^ 0x45);
            x[37] = (char) (x[14] ^ 0xc);
            x[11] = (char) (x[29] ^ 0x54);
            String message = new String(x).intern();
            throw 
                new IllegalArgumentException(message);
        } 
        // With no predicates, no switch object is built. The default, or the shared no-op if the
        // default is null, is returned directly.
        if (predicates.length == 0) {
            return defaultTransformer == null ? (Converter2<I, O>) NoOpTransformer.getInstance(): (Converter2<I, O>) defaultTransformer;
        }
        // This goes through the public constructor, that is, with clone set to true.
        return new PredicateSwitch<I, O>(predicates, transformers, defaultTransformer);
    }


    /**
     * Gets an instance of this transformer that will use the specified predicates and
     * transformers to select the first transformer to call.
     * <p>
     * The entry with a null key, if any, is removed from the map and used as the
     * default transformer.
     *
     * @param predicatesAndTransformers  map of predicates to transformers
     * @return the predicate switch transformer
     * @throws NullPointerException if the map is null
     */
    public static <I, O> Converter2<I, O> createFromMap(
            final Map<? extends Predicate3<? super I>, ? extends Converter2<? super I, ? extends O>> predicatesAndTransformers) {
        // A null map fails here with a descriptive message rather than later inside the iteration.
        if (predicatesAndTransformers == null) {
            char[] x = new char[50];
            x[38] = (char) (0xfffff10f ^ 0xfffff12f);
            x[44] = (char) (x[38] ^ 0x45);
            x[40] = (char) (x[44] ^ 0xa);
            x[19] = (char) (x[38] ^ 0x52);
            x[12] = (char) (x[40] ^ 0xa);
            x[8] = (char) (x[19] ^ 0x1b);
            x[43] = (char) (x[12] ^ 7);
            x[14] = (char) (x[19] ^ 0x13);
            x[2] = (char) (x[40] ^ 0xa);
            x[46] = (char) (x[44] ^ 0xb);
            x[33] = (char) (x[44] ^ 0x45);
            x[20] = (char) (x[8] ^ 8);
            x[16] = (char) (x[14] ^ 5);
            x[48] = (char) (x[2] ^ 9);
            x[10] = (char) (x[44] ^ 4);
            x[28] = (char) (x[38] ^ 0x52);
            x[11] = (char) (x[46] ^ 0x1a);
            x[27] = (char) (x[38] ^ 0x45);
            x[26] = (char) (x[33] ^ 0x4d);
            x[24] = (char) (x[8] ^ 6);
            x[39] = (char) (x[26] ^ 3);
            x[31] = (char) (x[27] ^ 4);
            x[23] = (char) (x[38] ^ 0x46);
            x[22] = (char) (x[44] ^ 0x16);
            x[15] = (char) (x[16] ^ 0xa);
            x[21] = (char) (x[15] ^ 0);
            x[17] = (char) (x[16] ^ 0x44);
            x[47] = (char) (x[43] ^ 0x17);
            x[18] = (char) (x[14] ^ 0x15);
            x[45] = (char) (x[39] ^ 0x4e);
            x[34] = (char) (x[14] ^ 0xc);
            x[29] = (char) (x[22] ^ 0x53);
            x[7] = (char) (x[38] ^ 0x44);
            x[9] = (char) (x[10] ^ 2);
            x[25] = (char) (x[24] ^ 0x1d);
            x[37] = (char) (x[27] ^ 0x11);
            x[30] = (char) (x[9] ^ 0xe);
            x[49] = (char) (x[40] ^ 3);
            x[3] = (char) (x[44] ^ 0x45);
            x[32] = (char) (x[26] ^ 0x1d);
            x[6] = (char) (x[17] ^ 0x45);
            x[41] = (char) (x[31] ^ 0x15);
            x[0] = (char) (x[47] ^ 0x21);
            x[42] = (char) (x[34] ^ 0x4d);
            x[1] = (char) (x[39] ^ 6);
            x[13] = (char) (x[12] ^ 0x45);
            x[36] = (char) (x[18] ^ 7);
            x[4] = (char) (x[17] ^ 0x50);
            x[5] = (char) (x[4] ^ 2);
            x[35] = (char) (x[6] ^ 0x10);
            String message = new String(x).intern();
            throw 
                new NullPointerException(message);
        }
        if (predicatesAndTransformers.size() == 0) {
            // An empty map yields the no-op, so there is no default in this case.
            return NoOpTransformer.getInstance();
        } 
        // the entry with a null key becomes the default transformer
        @SuppressWarnings("unchecked")
        final Converter2<I, O> defaultTransformer = (Converter2<I, O>) predicatesAndTransformers.remove(null);
        // The remove above also deletes the null-key entry from the caller's map, so the caller
        // sees it gone.
        int size = predicatesAndTransformers.size();
        // If the map held only the null key, the default, or the no-op if its value was null, is
        // returned without building a switch.
        if (size == 0) {
            return defaultTransformer == null ? (Converter2<I, O>) NoOpTransformer.getInstance(): defaultTransformer;
        }
        // The arrays are sized after the null key is removed, so every slot gets filled. Entry
        // order follows the map's iteration order, and that order decides priority when several
        // predicates match.
        Converter2<I, O>[] transformers = new Converter2[size];
        Predicate3<I>[] predicates = new Predicate3[size];
        int i = 0;
        for (Map.Entry<? extends Predicate3<? super I>, ? extends Converter2<? super I, ? extends O>> entry : 
                predicatesAndTransformers.entrySet()) {
            predicates[i] = (Predicate3<I>) entry.getKey();
            transformers[i] = (Converter2<I, O>) entry.getValue();
            i++;
        }
        // clone is false because these arrays were just built here and nobody else holds them.
        return new PredicateSwitch<I, O>(false, predicates, transformers, defaultTransformer);
    }


    /** The predicates to switch on */
    private final Predicate3<? super I>[] predicates;
    /** The Converter2s to call */
    private final Converter2<? super I, ? extends O>[] transformers;
    /** The default Converter2 to use */
    private final Converter2<? super I, ? extends O> defaultTransformer;

    /**
     * Hidden constructor, optionally copies the arrays.
     *
     * @param clone  <code>true</code> to copy the inputs
     * @param predicates  array of predicates
     * @param transformers  matching array of transformers
     * @param defaultTransformer  the transformer to use if no match, null means no-op
     */
    private PredicateSwitch(
            final boolean clone , 
            final Predicate3<? super I>[] predicates , 
            final Converter2<? super I, ? extends O>[] transformers , 
            final Converter2<? super I, ? extends O> defaultTransformer) {
        this.predicates = clone ? 
                ArrayCopier.copy(predicates): predicates;
        this.transformers = clone ? 
                ArrayCopier.copy(transformers): transformers;
        // A null default is replaced by the no-op, so apply never has to check for null.
        this.defaultTransformer = 
                defaultTransformer == null ? 
                		(Converter2<? super I, ? extends O>) NoOpTransformer.getInstance(): defaultTransformer;
    }


    /**
     * Constructor that copies the arrays.
     *
     * @param predicates  array of predicates
     * @param transformers  matching array of transformers
     * @param defaultTransformer  the transformer to use if no match, null means no-op
     */
    public PredicateSwitch(
            final Predicate3<? super I>[] predicates , 
            final Converter2<? super I, ? extends O>[] transformers , 
            final Converter2<? super I, ? extends O> defaultTransformer) {
        // The public constructor always passes clone as true.
        this(true, predicates, transformers, defaultTransformer);
    }

    //-----------------------------------------------------------------------
    /**
     * Transforms the input with the transformer of the first matching predicate,
     * or with the default transformer if none matches.
     *
     * @param input  the object to transform
     * @return the transformed result
     */
    @Override
    public O apply(final I input) {
        for (int i = 0; i < predicates.length; i++) {
            // Evaluation stops at the first match, so later predicates are never evaluated for
            // this input.
            if (predicates[i].evaluate(input)) {
                return transformers[i].apply(input);
            }
        }
        // This is reached only when no predicate matched. defaultTransformer is never null after
        // construction.
        return defaultTransformer.apply(input);
    }

    //-----------------------------------------------------------------------
    /**
     * Gets a copy of the predicates.
     *
     * @return the predicates
     */
    public Predicate3<? super I>[] getPredicates() {
        return ArrayCopier.copy(predicates);
    }


    /**
     * Gets a copy of the Converter2s.
     *
     * @return the Converter2s
     */
    public Converter2<? super I, ? extends O>[] getTransformers() {
        return ArrayCopier.copy(transformers);
    }


    /**
     * Gets the default Converter2.
     * <p>
     * Note that a clone is not returned, thus the transformer should not be altered.
     *
     * @return the default Converter2
     */
    public Converter2<? super I, ? extends O> getDefaultTransformer() {
        return defaultTransformer;
    }

}
