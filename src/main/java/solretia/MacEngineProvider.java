/*
 * Gives BaseCodec2 a new MacEngine for each provider instance.
 */
package solretia;

public class MacEngineProvider extends BaseCodec2 {

    public MacEngineProvider() {
        super(new MacEngine());
    }

}
