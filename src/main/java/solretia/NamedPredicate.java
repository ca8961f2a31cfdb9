package solretia;

import java.util.ArrayList;

/**
 * A {@link Filter} that passes its check on to the delegate together with the stored label.
 */
public class NamedPredicate implements Filter {

    private final String label;
    final FragmentManager2 delegate;

    /**
     * The label is fixed at construction and passed unchanged to every delegate check.
     */
    NamedPredicate(FragmentManager2 delegate, String label) {
        this.delegate = delegate;
        this.label = label;
    }

    @Override
    public boolean check(ArrayList<Item> pathResourceStrings,
                         ArrayList<Boolean> pathBooleans) {
        return delegate.check(pathResourceStrings, pathBooleans, label);
    }
}
