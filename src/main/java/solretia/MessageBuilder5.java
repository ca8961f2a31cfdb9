/*
 * Builds a SessionMessage field by field. Each getter reads the message held in the inherited
 * Scheduler field. Each setter or clear method first calls copyOnWrite, then changes that message,
 * either through a SessionMessage instance method or through one of its numbered static helpers,
 * and returns this so calls can be chained. Because the class also implements SessionSnapshot,
 * code holding that interface can read the values set so far without building a message.
 */
package solretia;

import com.google.protobuf.ByteString;

/**
 * Builder for {@link SessionMessage}; every mutator copies the message before changing it.
 */
public final class MessageBuilder5 extends AbstractBuilder<SessionMessage, MessageBuilder5> implements SessionSnapshot {
    /**
     * Package-private, so only code in solretia can create one. The state starts as
     * SessionMessage.DEFAULT_INSTANCE, so every getter returns that instance's values until a
     * setter runs.
     */
    MessageBuilder5() {
        super(SessionMessage.DEFAULT_INSTANCE);
    }

    @Override
    public String getSubtitle() {
        // Getters read the current message directly and never call copyOnWrite, so a read reflects
        // every setter called so far.
        return ((SessionMessage) Scheduler).getSubtitle();
    }

    @Override
    public ByteString getSubtitleBytes() {
        return ((SessionMessage) Scheduler).getSubtitleBytes();
    }

    public MessageBuilder5 setLabel(String value) {
        // As in every mutator here, this runs before the write so that the change lands on the
        // builder's own copy and not on the instance it was seeded from.
        copyOnWrite();
        // The label String goes through a static helper that takes the message as its first
        // argument, while clearLabel and setLabelBytes call instance methods on it directly.
        SessionMessage.access$7100((SessionMessage) Scheduler, value);
        return this;
    }

    public MessageBuilder5 clearLabel() {
        copyOnWrite();
        ((SessionMessage) Scheduler).clearLabel();
        return this;
    }

    public MessageBuilder5 setLabelBytes(ByteString value) {
        copyOnWrite();
        ((SessionMessage) Scheduler).setLabelBytes(value);
        return this;
    }

    @Override
    public String getLabel() {
        return ((SessionMessage) Scheduler).getLabel();
    }

    @Override
    public ByteString getSummaryBytes() {
        return ((SessionMessage) Scheduler).getSummaryBytes();
    }

    public MessageBuilder5 setSummary(String value) {
        copyOnWrite();
        // A null or empty String is passed through unchanged; this class does no checking of its
        // own, so any rejection happens in the static helper.
        SessionMessage.access$4700((SessionMessage) Scheduler, value);
        return this;
    }

    public MessageBuilder5 clearSummary() {
        copyOnWrite();
        ((SessionMessage) Scheduler).clearSummary();
        return this;
    }

    public MessageBuilder5 setSummaryBytes(ByteString value) {
        copyOnWrite();
        // The ByteString form of the summary uses a different static helper from setSummary, so a
        // String write and a bytes write reach the message by separate paths.
        SessionMessage.access$6400((SessionMessage) Scheduler, value);
        return this;
    }

    @Override
    public long getCreatedAt() {
        return ((SessionMessage) Scheduler).getCreatedAt();
    }

    public MessageBuilder5 setCreatedAt(long value) {
        copyOnWrite();
        // The long is stored as given; zero, negative and very large values pass through this
        // builder unchecked.
        SessionMessage.access$5600((SessionMessage) Scheduler, value);
        return this;
    }

    public MessageBuilder5 clearCreatedAt() {
        copyOnWrite();
        ((SessionMessage) Scheduler).clearCreatedAt();
        return this;
    }

    @Override
    public int getRetryCount() {
        return ((SessionMessage) Scheduler).getRetryCount();
    }

    public MessageBuilder5 setCount(int value) {
        copyOnWrite();
        // Any int, including negatives, is passed on unchecked.
        SessionMessage.access$4300((SessionMessage) Scheduler, value);
        return this;
    }

    public MessageBuilder5 clearCount() {
        copyOnWrite();
        ((SessionMessage) Scheduler).clearCount();
        return this;
    }

    @Override
    public long getEndTime() {
        return ((SessionMessage) Scheduler).getEndTime();
    }

    public MessageBuilder5 setTimestamp(long value) {
        copyOnWrite();
        SessionMessage.access$4400((SessionMessage) Scheduler, value);
        return this;
    }

    public MessageBuilder5 clearTimestamp() {
        copyOnWrite();
        ((SessionMessage) Scheduler).clearTimestamp();
        return this;
    }

    @Override
    public String getVersion() {
        return ((SessionMessage) Scheduler).getVersion();
    }

    @Override
    public ByteString getStatusPayload() {
        return ((SessionMessage) Scheduler).getStatusPayload();
    }

    public MessageBuilder5 setOwner(String value) {
        copyOnWrite();
        // The owner String and its ByteString form each have their own static helper, while
        // clearOwner uses an instance method.
        SessionMessage.access$6800((SessionMessage) Scheduler, value);
        return this;
    }

    public MessageBuilder5 clearOwner() {
        copyOnWrite();
        ((SessionMessage) Scheduler).clearOwner();
        return this;
    }

    public MessageBuilder5 setOwnerBytes(ByteString value) {
        copyOnWrite();
        SessionMessage.access$5100((SessionMessage) Scheduler, value);
        return this;
    }

    @Override
    public String getRegion() {
        return ((SessionMessage) Scheduler).getRegion();
    }

    @Override
    public ByteString getPrimaryPayload() {
        return ((SessionMessage) Scheduler).getPrimaryPayload();
    }

    public MessageBuilder5 setRegion(String value) {
        copyOnWrite();
        // The region follows the same pattern as owner: one helper for the String, another for the
        // bytes, and an instance method to clear it.
        SessionMessage.access$6200((SessionMessage) Scheduler, value);
        return this;
    }

    public MessageBuilder5 clearRegion() {
        copyOnWrite();
        ((SessionMessage) Scheduler).clearRegion();
        return this;
    }

    public MessageBuilder5 setRegionBytes(ByteString value) {
        copyOnWrite();
        SessionMessage.access$6700((SessionMessage) Scheduler, value);
        return this;
    }

    @Override
    public String getUnit() {
        return ((SessionMessage) Scheduler).getUnit();
    }

    @Override
    public ByteString getFooter() {
        return ((SessionMessage) Scheduler).getFooter();
    }

    public MessageBuilder5 setKey(String value) {
        copyOnWrite();
        SessionMessage.access$5300((SessionMessage) Scheduler, value);
        return this;
    }

    public MessageBuilder5 clearKey() {
        copyOnWrite();
        ((SessionMessage) Scheduler).clearKey();
        return this;
    }

    public MessageBuilder5 setKeyBytes(ByteString value) {
        copyOnWrite();
        // The key bytes are handed over as they are; nothing here checks that they form valid
        // text.
        SessionMessage.access$6100((SessionMessage) Scheduler, value);
        return this;
    }

    @Override
    public String getHost() {
        return ((SessionMessage) Scheduler).getHost();
    }

    @Override
    public ByteString getOwnerPayload() {
        return ((SessionMessage) Scheduler).getOwnerPayload();
    }

    public MessageBuilder5 setHost(String value) {
        copyOnWrite();
        SessionMessage.access$5800((SessionMessage) Scheduler, value);
        return this;
    }

    public MessageBuilder5 clearHost() {
        copyOnWrite();
        ((SessionMessage) Scheduler).clearHost();
        return this;
    }

    public MessageBuilder5 setHostBytes(ByteString value) {
        copyOnWrite();
        SessionMessage.access$5700((SessionMessage) Scheduler, value);
        return this;
    }

    @Override
    public boolean hasPayload() {
        return ((SessionMessage) Scheduler).hasPayload();
    }

    @Override
    public LocationSource getHeader() {
        return ((SessionMessage) Scheduler).getHeader();
    }

    public MessageBuilder5 setPayload(LocationSource value) {
        copyOnWrite();
        SessionMessage.access$4600((SessionMessage) Scheduler, value);
        return this;
    }

    /**
     * Builds the passed builder at this call and stores the result through the same helper as
     * setPayload. A null argument throws a NullPointerException at value.build(), after
     * copyOnWrite has already run but before anything is stored.
     */
    public MessageBuilder5 setPayloadFrom(LocationSourceBuilder value) {
        copyOnWrite();
        SessionMessage.access$4600((SessionMessage) Scheduler, value.build());
        return this;
    }

    /**
     * This takes a LocationSource, like setPayload, but passes it to a different static helper.
     */
    public MessageBuilder5 setPayloadBytes(LocationSource value) {
        copyOnWrite();
        SessionMessage.access$5200((SessionMessage) Scheduler, value);
        return this;
    }

    public MessageBuilder5 clearPayload() {
        copyOnWrite();
        ((SessionMessage) Scheduler).clearPayload();
        return this;
    }

    @Override
    public boolean isVisible() {
        return ((SessionMessage) Scheduler).isVisible();
    }

    public MessageBuilder5 setEnabled(boolean value) {
        copyOnWrite();
        // Boolean setters always write: false is stored rather than skipped, and copyOnWrite runs
        // either way.
        SessionMessage.access$4800((SessionMessage) Scheduler, value);
        return this;
    }

    public MessageBuilder5 clearEnabled() {
        copyOnWrite();
        ((SessionMessage) Scheduler).clearEnabled();
        return this;
    }

    @Override
    public boolean isFrozen() {
        return ((SessionMessage) Scheduler).isFrozen();
    }

    public MessageBuilder5 setVisible(boolean value) {
        copyOnWrite();
        // setVisible uses its own helper, separate from the one setEnabled uses.
        SessionMessage.access$5400((SessionMessage) Scheduler, value);
        return this;
    }

    public MessageBuilder5 clearVisible() {
        copyOnWrite();
        ((SessionMessage) Scheduler).clearVisible();
        return this;
    }

    @Override
    public boolean isReady() {
        return ((SessionMessage) Scheduler).isReady();
    }

    public MessageBuilder5 setActive(boolean value) {
        copyOnWrite();
        // setActive follows the same pattern as the other boolean setters: copyOnWrite runs first,
        // then the value goes to its own static helper.
        SessionMessage.access$5900((SessionMessage) Scheduler, value);
        return this;
    }

    public MessageBuilder5 clearActive() {
        copyOnWrite();
        ((SessionMessage) Scheduler).clearActive();
        return this;
    }

    @Override
    public long getStartTime() {
        return ((SessionMessage) Scheduler).getStartTime();
    }

    public MessageBuilder5 setVersion(long value) {
        copyOnWrite();
        // The long goes to its static helper unchanged, while clearVersion below uses an instance
        // method instead.
        SessionMessage.access$5000((SessionMessage) Scheduler, value);
        return this;
    }

    public MessageBuilder5 clearVersion() {
        copyOnWrite();
        ((SessionMessage) Scheduler).clearVersion();
        return this;
    }

    @Override
    public String getName() {
        return ((SessionMessage) Scheduler).getName();
    }

    @Override
    public ByteString getExtraPayload() {
        return ((SessionMessage) Scheduler).getExtraPayload();
    }

    public MessageBuilder5 setTag(String value) {
        copyOnWrite();
        SessionMessage.access$6500((SessionMessage) Scheduler, value);
        return this;
    }

    public MessageBuilder5 clearTag() {
        copyOnWrite();
        ((SessionMessage) Scheduler).clearTag();
        return this;
    }

    public MessageBuilder5 setTagBytes(ByteString value) {
        // The last of the fields that have a ByteString form. As with the other bytes setters, the
        // value is passed on without conversion.
        copyOnWrite();
        SessionMessage.access$7000((SessionMessage) Scheduler, value);
        return this;
    }
}
