package solretia;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Counts bytes read or skipped into a ByteLimitState, which may be shared. A limit of -1 means no
 * limit.
 */
public class LimitedInputStream4 extends FilterInputStream {
    final ByteLimitState state;
    
    LimitedInputStream4(ByteLimitState limitState, InputStream inputStream) {
        super(inputStream);
        this.state = limitState;
    }
    
    @Override
    public int read() throws IOException {
        if (this.state.limit != -1) {
            if (this.state.count >= this.state.limit) {
                throw new IOException();
            }
        }
        int readByte = super.read();
        ByteLimitState limitState2 = this.state;
        limitState2.count = limitState2.count + 1;
        return readByte;
    }
    
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // The limit is checked before reading. One bulk read can therefore push count past limit,
        // and only the next call throws.
        if (this.state.limit != -1) {
            if (this.state.count >= this.state.limit) {
                throw new IOException();
            }
        }
        int bytesRead = super.read(buffer, offset, length);
        // End of stream (-1) and zero-byte reads leave the count unchanged.
        if (bytesRead > 0) {
            ByteLimitState limitState = this.state;
            limitState.count += bytesRead;
        }
        return bytesRead;
    }
    
    @Override
    public long skip(long byteCount) throws IOException {
        if (this.state.limit != -1) {
            if (this.state.count >= this.state.limit) {
                throw new IOException();
            }
        }
        long skipBytes = super.skip(byteCount);
        if (skipBytes > 0) {
            ByteLimitState byteLimitState = this.state;
            byteLimitState.count += (int) skipBytes;
        }
        return skipBytes;
    }
}
