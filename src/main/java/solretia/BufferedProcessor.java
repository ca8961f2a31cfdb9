/*
 * Configures BaseConfig with a fresh SpscArrayQueue2 and the value 16 on each construction.
 */
package solretia;

public class BufferedProcessor extends BaseConfig {

    public BufferedProcessor() {
        super(new SpscArrayQueue2(), 16);
    }
}
