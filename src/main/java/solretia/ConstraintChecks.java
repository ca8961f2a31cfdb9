package solretia;

/**
 * Precondition for validators: the constraint annotation they are initialised with must be present.
 */
public final class ConstraintChecks {
    private ConstraintChecks() {
    }

    public static void checkNotNull(Object constraint) throws NamedException {
        if (constraint == null) {
            throw new NamedException("constraint annotation is null");
        }
    }
}
