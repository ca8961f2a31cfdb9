/*
 * Builds a ProtoMessage with two string fields, title and body, each readable as a String or a
 * ByteString. Getters read straight from the instance being built. Every setter and clear method
 * first calls ensureMutable, then changes that instance and returns this, so calls can be chained.
 */
package solretia;

import com.google.protobuf.ByteString;
public final class MessageBuilder6 extends
        AbstractBuilder<ProtoMessage, MessageBuilder6>
        implements
        MessageOrBuilder3 {
    /**
     * Starts from ProtoMessage.DEFAULT_INSTANCE, so an untouched builder reports that instance's
     * title and body.
     */
    MessageBuilder6() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }


    @Override
    public String getTitle() {
        return instance.getTitle();
    }

    @Override
    public ByteString getTitleBytes() {
        return instance.getTitleBytes();
    }

    public MessageBuilder6 setTitle(
            String value) {
        // Every mutator in this class calls ensureMutable before its write; keep that order in any
        // new one.
        ensureMutable();
        ProtoMessage.access$4500(instance, value);
        return this;
    }

    public MessageBuilder6 clearTitle() {
        ensureMutable();
        instance.clearTitle();
        return this;
    }

    public MessageBuilder6 setTitleBytes(
            ByteString value) {
        ensureMutable();
        ProtoMessage.access$4100(instance, value);
        return this;
    }


    @Override
    public String getBody() {
        return instance.getBody();
    }

    @Override
    public ByteString getBodyBytes() {
        return instance.getBodyBytes();
    }

    public MessageBuilder6 setBody(
            String value) {
        ensureMutable();
        ProtoMessage.access$4200(instance, value);
        return this;
    }

    public MessageBuilder6 clearBody() {
        ensureMutable();
        instance.clearBody();
        return this;
    }

    public MessageBuilder6 setBodyBytes(
            ByteString value) {
        ensureMutable();
        instance.setBodyBytes(value);
        return this;
    }


}
