package solretia;

/**
 * Provider whose only behaviour is handing the shared ConfigDefaults.INSTANCE to the BaseProvider
 * constructor.
 */
public class DefaultOptions3 extends BaseProvider {
    public DefaultOptions3(){
        super(ConfigDefaults.INSTANCE);
    }
}
