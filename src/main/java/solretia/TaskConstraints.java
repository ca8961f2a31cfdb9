/*
 * Mutable set of conditions a task may require: network type, charging, idle, battery and storage
 * state, plus content-URI triggers with two delays. Instances come from a ConstraintsBuilder, from
 * copying another instance, or from the no-argument constructor, and setters can change them
 * later. equals and hashCode cover all eight fields, so two instances are equal only when every
 * condition and the trigger set match.
 */
package solretia;

public final class TaskConstraints {

    /**
     * Shared default built from an unmodified ConstraintsBuilder. Because the class has setters,
     * any change made through this reference is seen by every holder of it.
     */
    public static final TaskConstraints defaultConstraints = new ConstraintsBuilder().build();
    private NetworkType2 requiredNetworkType = NetworkType2.DEFAULT;
    private boolean requiresCharging;
    private boolean requiresDeviceIdle;
    private boolean requiresBatteryNotLow;
    private boolean requiresStorageNotLow;
    /**
     * Both delays start at -1 unless the builder constructor assigns them.
     */
    private long triggerContentUpdateDelay = -1;
    private long triggerMaxContentDelay = -1;
    private UriTriggerSet contentUriTriggers = new UriTriggerSet();

    public TaskConstraints() {
    }

    /**
     * The trigger set is shared by reference, not copied, so any change to it through one instance
     * is visible through the other.
     */
    public TaskConstraints(TaskConstraints other) {
        requiresCharging = other.requiresCharging;
        requiresDeviceIdle = other.requiresDeviceIdle;
        requiredNetworkType = other.requiredNetworkType;
        requiresBatteryNotLow = other.requiresBatteryNotLow;
        requiresStorageNotLow = other.requiresStorageNotLow;
        contentUriTriggers = other.contentUriTriggers;
    }

    /**
     * Takes every field from the builder, including both delays; the trigger set is again shared
     * with the builder rather than copied.
     */
    TaskConstraints(ConstraintsBuilder builder) {
        requiresCharging = builder.requiresCharging;
        requiresDeviceIdle = builder.requiresDeviceIdle;
        requiredNetworkType = builder.requiredNetworkType;
        requiresBatteryNotLow = builder.requiresBatteryNotLow;
        requiresStorageNotLow = builder.requiresStorageNotLow;
        contentUriTriggers = builder.contentUriTriggers;
        triggerContentUpdateDelay = builder.triggerContentUpdateDelay;
        triggerMaxContentDelay = builder.triggerMaxContentDelay;
    }


    public NetworkType2 getRequiredNetworkType() {
        return requiredNetworkType;
    }


    public void setRequiredNetworkType(NetworkType2 networkType) {
        requiredNetworkType = networkType;
    }


    public boolean isRequiresCharging() {
        return requiresCharging;
    }

    public void setRequiresCharging(boolean requiresCharging) {
        this.requiresCharging = requiresCharging;
    }

    public boolean isRequiresDeviceIdle() {
        return requiresDeviceIdle;
    }

    public void setRequiresDeviceIdle(boolean requiresDeviceIdle) {
        this.requiresDeviceIdle = requiresDeviceIdle;
    }


    public boolean isRequiresBatteryNotLow() {
        return requiresBatteryNotLow;
    }

    public void setRequiresBatteryNotLow(boolean requiresBatteryNotLow) {
        this.requiresBatteryNotLow = requiresBatteryNotLow;
    }

    public boolean isRequiresStorageNotLow() {
        return requiresStorageNotLow;
    }

    public void setRequiresStorageNotLow(boolean requiresStorageNotLow) {
        this.requiresStorageNotLow = requiresStorageNotLow;
    }

    public long getTriggerContentUpdateDelay() {
        return triggerContentUpdateDelay;
    }

    public void setTriggerContentUpdateDelay(long triggerContentUpdateDelay) {
        this.triggerContentUpdateDelay = triggerContentUpdateDelay;
    }

    public long getTriggerMaxContentDelay() {
        return triggerMaxContentDelay;
    }

    public void setTriggerMaxContentDelay(long triggerMaxContentDelay) {
        this.triggerMaxContentDelay = triggerMaxContentDelay;
    }


    public void setContentUriTriggers(UriTriggerSet contentUriTriggers) {
        this.contentUriTriggers = contentUriTriggers;
    }


    public UriTriggerSet getContentUriTriggers() {
        return contentUriTriggers;
    }

    /**
     * True when at least one trigger is present; an empty set gives false.
     */
    public boolean hasContentUriTriggers() {
        return contentUriTriggers.size() > 0;
    }

    /**
     * Compares the primitive fields first and the trigger set last. Network type is compared by
     * reference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TaskConstraints that = (TaskConstraints) o;

        if (requiresCharging != that.requiresCharging) return false;
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false;
        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false;
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false;
        if (triggerContentUpdateDelay != that.triggerContentUpdateDelay) return false;
        if (triggerMaxContentDelay != that.triggerMaxContentDelay) return false;
        if (requiredNetworkType != that.requiredNetworkType) return false;
        return contentUriTriggers.equals(that.contentUriTriggers);
    }

    /**
     * Combines the same fields that equals compares, using a multiplier of 31. Each long delay is
     * folded into an int by XORing its high and low halves; for -1, 0xFFFFFFFFFFFFFFFF ^
     * 0x00000000FFFFFFFF gives 0xFFFFFFFF00000000, which casts to 0.
     */
    @Override
    public int hashCode() {
        int result = requiredNetworkType.hashCode();
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (requiresDeviceIdle ? 1 : 0);
        result = 31 * result + (requiresBatteryNotLow ? 1 : 0);
        result = 31 * result + (requiresStorageNotLow ? 1 : 0);
        result = 31 * result + (int) (triggerContentUpdateDelay ^ (triggerContentUpdateDelay >>> 32));
        result = 31 * result + (int) (triggerMaxContentDelay ^ (triggerMaxContentDelay >>> 32));
        result = 31 * result + contentUriTriggers.hashCode();
        return result;
    }
}
