package solretia;

public class DefaultBufferPool extends BaseConfig {

    /**
     * 创建一个 {@link DefaultBufferPool}.
     */
    public DefaultBufferPool() {
        // Each pool gets its own new ConfigSource.
        super(new ConfigSource(), 32);
    }

}
