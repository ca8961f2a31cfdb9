/*
 * Collects playback values in public mutable fields and turns them into a SampleData record. Each
 * setter stores one field and returns this, so calls chain. copy() chains every setter from
 * create() to clone the builder, and build() pushes each field through a static SampleData setter.
 * Fields that are never set keep Java's zero defaults, so create().build() passes zero to all 23
 * SampleData setters.
 */
package solretia;

public final class PlaybackStateBuilder {
    /**
     * All 23 fields are primitives, so a copy() result shares no state with its source.
     */
    public long updateTime;
    public int state;
    public double playbackSpeed;
    public double bufferedPosition;
    public double position;
    public double duration;
    public long bufferedUpdateTime;
    public int errorCode;
    public double adjustedTime;
    public double lastBufferedPosition;
    public long activeItemId;
    public int repeatMode;
    public double readyPosition;
    public double speedFactor;
    public double seekSpeed;
    public float playbackVolume;
    public double maxSpeed;
    public int shuffleMode;
    public double seekBack;
    public double seekForward;
    public double queueBufferedTime;
    public int actions;
    public double progressRatio;
    
    public static PlaybackStateBuilder create() {
        return new PlaybackStateBuilder();
    }
    
    /**
     * Reaches SampleData through setLongitude in build(), not through setDuration.
     */
    public PlaybackStateBuilder setDuration(final double duration) {
        this.duration = duration;
        return this;
    }
    
    /**
     * The only float field; build() passes it to SampleData.setSpeed.
     */
    public PlaybackStateBuilder setPlaybackVolume(final float playbackVolume) {
        this.playbackVolume = playbackVolume;
        return this;
    }
    
    /**
     * build() passes state to SampleData.setCount.
     */
    public PlaybackStateBuilder setState(final int state) {
        this.state = state;
        return this;
    }
    
    /**
     * build() stores this value through SampleData.setTimestamp.
     */
    public PlaybackStateBuilder setUpdateTime(final long updateTime) {
        this.updateTime = updateTime;
        return this;
    }
    
    /**
     * The SampleData setters do not share the builder's names, so the mapping must be read line by
     * line. For example, duration goes to setLongitude while activeItemId goes to setDuration. A
     * field added to the builder needs its own line here and in copy(), or it is dropped without
     * any error.
     */
    public SampleData build() {
        final SampleData sampleData = new SampleData();
        SampleData.setAltitude(sampleData, this.progressRatio);
        SampleData.setAccuracy(sampleData, this.seekBack);
        SampleData.setHeading(sampleData, this.playbackSpeed);
        SampleData.setWeight(sampleData, this.adjustedTime);
        SampleData.setWidth(sampleData, this.errorCode);
        SampleData.setLatitude(sampleData, this.speedFactor);
        SampleData.setSpeed(sampleData, this.playbackVolume);
        SampleData.setYaw(sampleData, this.maxSpeed);
        SampleData.setLevel(sampleData, this.actions);
        SampleData.setDuration(sampleData, this.activeItemId);
        SampleData.setHeight(sampleData, this.shuffleMode);
        SampleData.setCount(sampleData, this.state);
        SampleData.setMinValue(sampleData, this.readyPosition);
        SampleData.setTilt(sampleData, this.position);
        SampleData.setOffset(sampleData, this.bufferedUpdateTime);
        SampleData.setPitch(sampleData, this.seekForward);
        SampleData.setTimestamp(sampleData, this.updateTime);
        SampleData.setStdDev(sampleData, this.queueBufferedTime);
        SampleData.setGain(sampleData, this.bufferedPosition);
        SampleData.setMean(sampleData, this.seekSpeed);
        SampleData.setLongitude(sampleData, this.duration);
        SampleData.setIndex(sampleData, this.repeatMode);
        SampleData.setRoll(sampleData, this.lastBufferedPosition);
        return sampleData;
    }
    
    /**
     * Every one of the 23 fields is carried over through its setter, so the new builder starts
     * equal to this one, and later changes to either do not affect the other.
     */
    public PlaybackStateBuilder copy() {
        return create().setActions(this.actions).setState(this.state).setPosition(this.position).setShuffleMode(this.shuffleMode).setUpdateTime(this.updateTime).setActiveItemId(this.activeItemId).setSeekBack(this.seekBack).setDuration(this.duration).setSpeedFactor(this.speedFactor).setRepeatMode(this.repeatMode).setSeekSpeed(this.seekSpeed).setPlaybackSpeed(this.playbackSpeed).setPlaybackVolume(this.playbackVolume).setBufferedUpdateTime(this.bufferedUpdateTime).setSeekForward(this.seekForward).setAdjustedTime(this.adjustedTime).setErrorCode(this.errorCode).setLastBufferedPosition(this.lastBufferedPosition).setBufferedPosition(this.bufferedPosition).setReadyPosition(this.readyPosition).setQueueBufferedTime(this.queueBufferedTime).setMaxSpeed(this.maxSpeed).setProgressRatio(this.progressRatio);
    }
    
    public PlaybackStateBuilder setBufferedUpdateTime(final long bufferedUpdateTime) {
        this.bufferedUpdateTime = bufferedUpdateTime;
        return this;
    }
    
    public PlaybackStateBuilder setSeekBack(final double seekBack) {
        this.seekBack = seekBack;
        return this;
    }
    
    /**
     * build() passes actions to SampleData.setLevel.
     */
    public PlaybackStateBuilder setActions(final int actions) {
        this.actions = actions;
        return this;
    }
    
    /**
     * This long is the value build() hands to SampleData.setDuration.
     */
    public PlaybackStateBuilder setActiveItemId(final long activeItemId) {
        this.activeItemId = activeItemId;
        return this;
    }
    
    public PlaybackStateBuilder setBufferedPosition(final double bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        return this;
    }
    
    /**
     * build() passes shuffleMode to SampleData.setHeight.
     */
    public PlaybackStateBuilder setShuffleMode(final int shuffleMode) {
        this.shuffleMode = shuffleMode;
        return this;
    }
    
    public PlaybackStateBuilder setPlaybackSpeed(final double playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
        return this;
    }
    
    /**
     * build() passes repeatMode to SampleData.setIndex.
     */
    public PlaybackStateBuilder setRepeatMode(final int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }
    
    public PlaybackStateBuilder setLastBufferedPosition(final double lastBufferedPosition) {
        this.lastBufferedPosition = lastBufferedPosition;
        return this;
    }
    
    public PlaybackStateBuilder setReadyPosition(final double readyPosition) {
        this.readyPosition = readyPosition;
        return this;
    }
    
    public PlaybackStateBuilder setSeekForward(final double seekForward) {
        this.seekForward = seekForward;
        return this;
    }
    
    /**
     * Set last in copy(), while build() sends it to SampleData.setAltitude first.
     */
    public PlaybackStateBuilder setProgressRatio(final double progressRatio) {
        this.progressRatio = progressRatio;
        return this;
    }
    
    public PlaybackStateBuilder setSeekSpeed(final double seekSpeed) {
        this.seekSpeed = seekSpeed;
        return this;
    }
    
    /**
     * build() passes position to SampleData.setTilt.
     */
    public PlaybackStateBuilder setPosition(final double position) {
        this.position = position;
        return this;
    }
    
    public PlaybackStateBuilder setSpeedFactor(final double speedFactor) {
        this.speedFactor = speedFactor;
        return this;
    }
    
    public PlaybackStateBuilder setQueueBufferedTime(final double queueBufferedTime) {
        this.queueBufferedTime = queueBufferedTime;
        return this;
    }
    
    public PlaybackStateBuilder setMaxSpeed(final double maxSpeed) {
        this.maxSpeed = maxSpeed;
        return this;
    }
    
    public PlaybackStateBuilder setAdjustedTime(final double adjustedTime) {
        this.adjustedTime = adjustedTime;
        return this;
    }
    
    /**
     * build() passes errorCode to SampleData.setWidth.
     */
    public PlaybackStateBuilder setErrorCode(final int errorCode) {
        this.errorCode = errorCode;
        return this;
    }
}
