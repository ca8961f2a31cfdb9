/*
 * Builds a BaseHandler from DigestRegistry.newSha3_256() and a new HandlerComponent.
 */
package solretia;

public class DefaultHandler3 extends BaseHandler{
    /**
     * Constructs a new instance. 
     */
    public DefaultHandler3(){
        super(DigestRegistry.newSha3_256(), new HandlerComponent());
    }
}
