/*
 * An output stream that collects every written byte in a StreamBuffer made by the BufferStrategy.
 * On writeJar or close it reads those bytes back as a jar and passes them through a JarEntryMapper
 * into the target stream. Optional attributes are added to the mapper's properties first. Bytes
 * written after writeJar go into the buffer but are never processed, because the closed flag is
 * already set.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.jar.JarInputStream;

public class SignedJarOutputStream extends CompressedStreamBase {

    private boolean closed;
    private final OutputStream out;
    private final StreamBuffer jar;
    private final Map<String, String> attributes;

    public SignedJarOutputStream(OutputStream out) throws IOException {
        this(out, BufferStrategy.DEFAULT);
    }

    public SignedJarOutputStream(OutputStream out, BufferStrategy signerConfig) throws IOException {
        this(out, signerConfig, null);
    }

    public SignedJarOutputStream(OutputStream out, Map<String, String> attributes) throws IOException {
        this(out, BufferStrategy.DEFAULT, attributes);
    }

    public SignedJarOutputStream(OutputStream out, BufferStrategy signerConfig, Map<String, String> attributes) throws IOException {
        this.out = out;
        // The buffer is created immediately, so the strategy's allocation happens at construction.
        this.jar = signerConfig.createBuffer();
        this.attributes = attributes;
    }

    @Override
    public void write(int b) throws IOException {
        jar.write(b);
    }


    @Override
    public void write(byte[] b) throws IOException {
        jar.write(b);
    }


    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        jar.write(b, off, len);
    }


    @Override
    public void close() throws IOException {
        // Nested finally blocks ensure the buffer is released and the target stream closed even if
        // jar processing throws.
        try {
            writeJar();
        } finally {
            try {
                jar.release();
            } finally {
                out.close();
            }
        }
    }

    public void writeJar() throws IOException {
        // The flag makes processing run only once, so calling writeJar and then close does not
        // emit the jar twice.
        if (!closed) {
            closed = true;
            JarEntryMapper jarEntryMapper = JarTools.newMapper();
            // A null map means no extra properties are added.
            if (attributes != null) {
                jarEntryMapper.getProperties().putAll(attributes);
            }
            try (JarInputStream in = new JarInputStream(jar.getInputStream())) {
                jarEntryMapper.process(in, out);
            }
        }
    }
}
