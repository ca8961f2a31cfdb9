/*
 * Mutable builder for a ProxyRequestEvent that starts from DEFAULT_INSTANCE and edits
 * this.instance in place. It forwards seven boolean checks and seven getters, all marked
 * @Override, to the current instance, and offers set, set-from-builder, merge and clear methods in
 * seven groups that each return this for chaining. Every mutator calls copyOnWrite() before it
 * touches this.instance, while the read methods do not; any new setter must keep that order.
 */
package solretia;

public final class MessageBuilder12 extends AbstractBuilder<ProxyRequestEvent, MessageBuilder12> implements KeyHolder4 {

    MessageBuilder12() {
        // Starts from the shared DEFAULT_INSTANCE; the constructor does not call copyOnWrite, only
        // the mutators below do, each before writing.
        super(ProxyRequestEvent.DEFAULT_INSTANCE);
    }

    @Override
    public boolean isClosed() {
        // Read methods cast this.instance and forward without copyOnWrite, so they see every
        // change made so far through this builder.
        return ((ProxyRequestEvent) this.instance).isClosed();
    }

    @Override
    public Certificate2 getPublicKey() {
        return ((ProxyRequestEvent) this.instance).getPublicKey();
    }

    public MessageBuilder12 setSource(Certificate2 Value) {
        // this.instance is read only after copyOnWrite returns, so the write goes to whatever
        // instance copyOnWrite leaves in place.
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).setSource(Value);
        return this;
    }

    /**
     * A bare null argument does not compile because both setSource overloads accept it; cast it to
     * pick one. The builder argument is built once, at this call.
     */
    public MessageBuilder12 setSource(Certificate2Builder builderForValue) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).setSource(builderForValue.build());
        return this;
    }

    public MessageBuilder12 mergeRequest(Certificate2 other) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).mergeRequest(other);
        return this;
    }

    /**
     * Clear methods take no value and return this, so a chain such as clearRequest().setSource(c)
     * works.
     */
    public MessageBuilder12 clearRequest() {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).clearRequest();
        return this;
    }

    @Override
    public boolean isEnabled() {
        return ((ProxyRequestEvent) this.instance).isEnabled();
    }

    @Override
    public Certificate2 getSignature() {
        return ((ProxyRequestEvent) this.instance).getSignature();
    }

    public MessageBuilder12 setResponse(Certificate2 value) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).setResponse(value);
        return this;
    }

    public MessageBuilder12 setResponse(Certificate2Builder builderForValue) {
        // build() runs before the instance's setResponse is called, so an exception from build()
        // leaves the response as it was.
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).setResponse(builderForValue.build());
        return this;
    }

    public MessageBuilder12 mergeResponse(Certificate2 value) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).mergeResponse(value);
        return this;
    }

    public MessageBuilder12 clearResponse() {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).clearResponse();
        return this;
    }

    @Override
    public boolean isReady() {
        // Boolean checks forward straight to the instance; none of them caches a result in the
        // builder.
        return ((ProxyRequestEvent) this.instance).isReady();
    }

    @Override
    public Certificate2 getCertificate() {
        return ((ProxyRequestEvent) this.instance).getCertificate();
    }

    public MessageBuilder12 setRequest(Certificate2 value) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).setRequest(value);
        return this;
    }

    public MessageBuilder12 setRequest(Certificate2Builder builderForValue) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).setRequest(builderForValue.build());
        return this;
    }

    public MessageBuilder12 mergeSource(Certificate2 other) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).mergeSource(other);
        return this;
    }

    public MessageBuilder12 clearSource() {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).clearSource();
        return this;
    }

    @Override
    public boolean isValid() {
        return ((ProxyRequestEvent) this.instance).isValid();
    }

    @Override
    public Callback10 getCallback() {
        return ((ProxyRequestEvent) this.instance).getCallback();
    }

    /**
     * The Callback10 group has the same four mutators as the Certificate2 groups, typed for
     * Callback10 and Callback10Builder.
     */
    public MessageBuilder12 setDestination(Callback10 value) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).setDestination(value);
        return this;
    }

    public MessageBuilder12 setDestination(Callback10Builder builderForValue) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).setDestination(builderForValue.build());
        return this;
    }

    public MessageBuilder12 mergeDestination(Callback10 other) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).mergeDestination(other);
        return this;
    }

    public MessageBuilder12 clearDestination() {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).clearDestination();
        return this;
    }

    @Override
    public boolean isTrusted() {
        return ((ProxyRequestEvent) this.instance).isTrusted();
    }

    @Override
    public Config11 getConfig() {
        return ((ProxyRequestEvent) this.instance).getConfig();
    }

    /**
     * The Config11 group is reached through setApi, mergeApi and clearApi.
     */
    public MessageBuilder12 setApi(Config11 value) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).setApi(value);
        return this;
    }

    public MessageBuilder12 setApi(Config11Builder builderForValue) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).setApi(builderForValue.build());
        return this;
    }

    public MessageBuilder12 mergeApi(Config11 other) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).mergeApi(other);
        return this;
    }

    /**
     * Although clearApi takes no value, it still needs the prior copyOnWrite so the cleared state
     * lands on the instance being built.
     */
    public MessageBuilder12 clearApi() {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).clearApi();
        return this;
    }

    @Override
    public boolean isPending() {
        return ((ProxyRequestEvent) this.instance).isPending();
    }

    @Override
    public AttributeMap getRequest() {
        // Returns an AttributeMap, the same value type that the Resource methods below accept.
        return ((ProxyRequestEvent) this.instance).getRequest();
    }

    public MessageBuilder12 setResource(AttributeMap value) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).setResource(value);
        return this;
    }

    public MessageBuilder12 setResource(AttributeMapBuilder builderForValue) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).setResource(builderForValue.build());
        return this;
    }

    public MessageBuilder12 mergeResource(AttributeMap other) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).mergeResource(other);
        return this;
    }

    public MessageBuilder12 clearResource() {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).clearResource();
        return this;
    }

    @Override
    public boolean isSecure() {
        return ((ProxyRequestEvent) this.instance).isSecure();
    }

    @Override
    public ServiceDescriptor2 getSessionInfo() {
        return ((ProxyRequestEvent) this.instance).getSessionInfo();
    }

    /**
     * The ServiceDescriptor2 group is the last one; like the others, every mutator returns this,
     * so a chain can end with any of them.
     */
    public MessageBuilder12 setOrigin(ServiceDescriptor2 value) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).setOrigin(value);
        return this;
    }

    public MessageBuilder12 setOrigin(ServiceDescriptor2Builder builderForValue) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).setOrigin(builderForValue.build());
        return this;
    }

    public MessageBuilder12 mergeOrigin(ServiceDescriptor2 other) {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).mergeOrigin(other);
        return this;
    }

    public MessageBuilder12 clearOrigin() {
        copyOnWrite();
        ((ProxyRequestEvent) this.instance).clearOrigin();
        return this;
    }
}
