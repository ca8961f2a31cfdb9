/*
 * Transport wrapper that forwards every call to another Transport. While enabled, it passes each
 * request and its response through a Transformer4 around send. It starts disabled.
 */
package solretia;

public class SwitchableDelegate
    extends Transport {
    /**
     * false by default, so send passes requests straight through until enable is called.
     */
    private boolean enabled;
    private Transport delegate;
    private Transformer4 transformer;

    public SwitchableDelegate(Transport delegate, Transformer4 transformer) {
        this.delegate = delegate;
        this.transformer = transformer;
    }

    @Override
    public void flush()
        throws TransportException {
        this.delegate.flush();
    }

    @Override
    public boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public Response send(Request request)
        throws TransportException {
        // When enabled, the outgoing request goes through transformResponse and the reply goes
        // through transformRequest; when disabled, the request is sent unchanged and the reply is
        // returned as is.
        if (this.isEnabled()) {

            Response modifiedResponse = this.delegate.send(this.transformer.transformResponse(request));


            return this.transformer.transformRequest(modifiedResponse);
        }


        return this.delegate.send(request);
    }

    @Override
    public byte[] receive()
        throws TransportException {
        return this.delegate.receive();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    public void enable() {
        this.enabled = true;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void disable() {
        this.enabled = false;
    }

    @Override
    public boolean handleException(Exception exception) {
        return this.delegate.handleException(exception);
    }
}
