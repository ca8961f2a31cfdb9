package solretia;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Map;

import org.tensorflow.lite.TensorFlowLite;

/**
 * Extends AutoCloseable, so callers can use try-with-resources to make sure close releases the
 * interpreter's resources.
 */
public interface Interpreter
        extends
        AutoCloseable {

    /**
     * Creates a {@link Interpreter} for the specified model file, using the factory
     * chosen by the runtime of the given options.
     */
    public static Interpreter create(File modelFile , InterpreterOptions2 options) {
        // Options may be null. In that case the runtime passed to TensorFlowLite.b is null, and
        // null options are passed on to a.
        return TensorFlowLite.b(options == null ? 
                null : options.getRuntime()).a(modelFile , options);
    }


    /** Same as {@link #create(File, InterpreterOptions2)} but for an in-memory model. */
    public static Interpreter create(ByteBuffer byteBuffer , InterpreterOptions2 options) {
        // The same null handling applies here as in the File overload.
        return TensorFlowLite.b(options == null ? 
                null : options.getRuntime()).a(byteBuffer , options);
    }

    /**
     * Runs the model.
     *
     * @param inputs an array of input data.
     * @param outputs a map for outputs, which maps output tensor index to corresponding output data.
     */
    void runMulti(Object[] inputs , Map<Integer, Object> outputs);


    /**
     * Runs the model with one input and one output.
     */
    void runSingle(Object input , Object output);

    /**
     * Resizes idx-th input of the model to the given dims.
     */
    void resizeInputTensor(int idx , int[] dims);


    /**
     * Resizes idx-th input of the model to the given dims, optionally in strict mode.
     */
    void resizeInputTensorStrict(int idx , int[] dims , boolean strict);


    /**
     * Allocates the tensors after a resize.
     */
    void allocateTensors();


    /**
     * Gets index of an input given its name.
     */
    int getInputIndex(String opName);


    /**
     * Gets the number of input tensors.
     */
    int getInputCount();


    /**
     * Gets index of an output given its name.
     */
    int getOutputIndex(String opName);


    /**
     * Gets the number of output tensors.
     */
    int getOutputCount();

    Long getLastNativeHandle();

    /**
     * Gets the Tensor associated with the provided input index.
     */
    Tensor getInputTensor(int inputIndex);

    /**
     * Gets the Tensor associated with the provided output index.
     */
    Tensor getOutputTensor(int inputIndex);

    /** Release resources associated with the {@code Interpreter}. */
    @Override
    void close();
}
