/*
 * Event carrying one boolean, stored and read under field key 1537.
 */
package solretia;

public class FeatureFlag extends CardEvent {

    private FeatureFlag(boolean isEnabled) {
        super(EventType.FEATURE_FLAG);
        fields.put(1537, isEnabled);
    }
    
    public boolean isEnabled() {
        return getBoolean(1537);
    }
}
