/*
 * Forwards a SignatureParser response's stream events to a GroupNode listener: the content length
 * is reported when bufferSize is positive, and every data block is passed on. A bufferSize below
 * one is signalled once through onEmpty at the moment the listener is attached.
 */
package solretia;

import java.io.InputStream;

public class ResponseStreamHandler extends ForwardingHandler {

    private GroupNode listener;
    final SignatureParser source;
    final int bufferSize;

    public ResponseStreamHandler(SignatureParser response, int bufferSize) {
        super(response);
        this.source = response;
        this.bufferSize = bufferSize;
    }

    public void setListener(GroupNode listener) {
        this.listener = listener;
        // Checked here rather than per block, so onEmpty fires once for each setListener call. A
        // bufferSize of 0 or below counts as empty.
        if (this.bufferSize < 1) {
            listener.onEmpty();
        }

    }

    @Override
    public void handleStream(InputStream inputStream, int contentLength) {
        // The stream is not read here; only the announced length is passed on. A listener must
        // already be set when bufferSize is positive.
        if (this.bufferSize > 0) {
            this.listener.onLength(contentLength);
        }
    }

    @Override
    public void handleBlock(int length, DataBlock3 buffer) {
        // Runs whatever bufferSize is and ignores length. It needs setListener to have been called
        // first.
        this.listener.onBlock(buffer);

    }

    public int getBufferSize() {
        return bufferSize;
    }

    public GroupNode getListener() {
        return listener;
    }

}
