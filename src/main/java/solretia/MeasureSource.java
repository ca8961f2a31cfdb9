package solretia;

/**
 * Physical measures and mass exposed as doubles.
 */
public interface MeasureSource extends MessageBase {
    double getWidth();

    double getHeight();

    double getDepth();

    double getMass();
}
