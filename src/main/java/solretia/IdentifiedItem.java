package solretia;

/**
 * Message type that also carries a numeric id.
 */
public interface IdentifiedItem extends MessageBase {

    long getId();

}
