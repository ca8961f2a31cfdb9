package solretia;

/** Makes an instance on each call. */
public interface InstanceFactory {
    Object create();
}
