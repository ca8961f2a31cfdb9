package solretia;

/**
 * A checked exception that carries only a message.
 */
public class ConfigException extends Exception {

    private static final long serialVersionUID = 5168177401552611803L;

    public ConfigException(String msg) {
        super(msg);
    }
}
