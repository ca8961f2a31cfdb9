/*
 * Factory whose create returns a new DefaultBlockCipher on each call.
 */
package solretia;

public class EngineFactory implements Factory {
        EngineFactory(){}

        @Override
        public BlockCipher4 create() {
            return new DefaultBlockCipher();
        }

    }
