/*
 * Collects OverflowBuffer settings through chained setters that each return this builder. build
 * hands the builder itself to the OverflowBuffer constructor. Defaults are maxLength -1,
 * bufferSize 1024 and OverflowBuffer.DEFAULT_STRATEGY.
 */
package solretia;

public class ConfigBuilder11 {
    int maxLength = -1;
    int bufferSize = 1024;
    BufferStrategy strategy = OverflowBuffer.DEFAULT_STRATEGY;

    public OverflowBuffer build() {
        return new OverflowBuffer(this);
    }

    public ConfigBuilder11 setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public ConfigBuilder11 setStrategy(BufferStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public ConfigBuilder11 setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }
}
