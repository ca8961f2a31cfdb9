package solretia;

/**
 * Turns one Descriptor7 into a TransformResult; nothing else is defined here.
 */
public interface Transformer {
    TransformResult transform(Descriptor7 taskParams);
}
