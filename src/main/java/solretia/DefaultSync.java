package solretia;

public class DefaultSync extends BaseTask {

    public DefaultSync(){
        super(new Config12(), KeyVariant2.SHORT_PLAIN);
    }
}
