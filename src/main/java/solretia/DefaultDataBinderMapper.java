/*
 * Builds an AbstractCipher on a new EngineFactory and adds nothing else.
 */
package solretia;

public class DefaultDataBinderMapper extends AbstractCipher {

    public DefaultDataBinderMapper() {
        super(new EngineFactory());
    }

}
