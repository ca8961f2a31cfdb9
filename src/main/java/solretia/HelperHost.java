package solretia;

/**
 * A screen that owns a ModelStore of presenters, exposed untyped and typed.
 */
public interface HelperHost {
    Object getHelper();

    ModelStore getLifecycleHelper();
}
