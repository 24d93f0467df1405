/*
 * Reads text lines from an InputStream through its own byte buffer, splitting on LF (10) and
 * dropping a CR (13) directly before it. readLine first scans the buffered bytes from pos to
 * limit. If no LF is there, it copies the remainder into a LineEndStream and keeps refilling until
 * one appears. readLine and close both lock on the stream, and close nulls the buffer, which
 * readLine then treats as closed. Only a charset equal to Encodings.SUPPORTED is accepted.
 */
package io.linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buffer;
    public int pos;
    public int limit;
    public final InputStream stream;

    // Collects a line spanning several buffer fills and drops a trailing carriage return.
    private final class LineEndStream extends ByteArrayOutputStream {
        LineEndStream(int size) {
            super(size);
        }

        @Override
        public String toString() {
            int i = this.count;
            // The CR is trimmed here because in a multi-fill line the LF arrives in a later fill,
            // so the CR can be the last collected byte.
            if (i > 0 && this.buf[i - 1] == 13) {
                i--;
            }
            try {
                return new String(this.buf, 0, i, getCharset(LineReader.this).name());
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
    }

    public LineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            throw new NullPointerException();
        } else if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        } else if (charset.equals(Encodings.SUPPORTED)) {
            this.stream = in;
            this.charset = charset;
            this.buffer = new byte[capacity];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    /**
     * Reads into the buffer from index 0 and resets pos and limit to the bytes read. At end of
     * stream it throws EOFException instead, so a readLine that reaches the end propagates it.
     */
    public final void fillBuffer() throws IOException {
        int len = this.stream.read(this.buffer, 0, this.buffer.length);
        if (len == -1) {
            throw new EOFException();
        }
        this.pos = 0;
        this.limit = len;
    }

    /**
     * Only readLine sets limit to -1, just before a refill. It stays -1 only if that refill threw,
     * so this is true only after a read ran into the end.
     */
    public boolean isEndOfStream() {
        return this.limit == -1;
    }

    @Override
    public void close() throws IOException {
        synchronized (this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }

    public String readLine() throws IOException {
        synchronized (this.stream) {
            int i;
            // A null buffer is how close marks the reader closed. The check runs under the same
            // lock close uses.
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.limit) {
                fillBuffer();
            }
            for (i = this.pos; i != this.limit; i++) {
                if (this.buffer[i] == 10) {
                    int start = this.pos;
                    // Example: buffered bytes "ab\r\n" with pos 0 put the LF at i=3, and buffer[2]
                    // is a CR, so the length is 2 and the line is "ab". The i == start check keeps
                    // an empty line from reading the byte before pos.
                    String line = new String(this.buffer, start, ((i == start || this.buffer[i - 1] != 13) ? i : i - 1) - start, charset.name());
                    this.pos = i + 1;
                    return line;
                }
            }
            int size = this.limit - this.pos;
            // The 80 spare bytes give room for part of the next fill before the output stream must
            // grow.
            ByteArrayOutputStream out = new LineEndStream(size + 80);
            while (true) {
                out.write(this.buffer, this.pos, this.limit - this.pos);
                // Setting limit to -1 first means a refill that throws leaves isEndOfStream
                // reporting true.
                this.limit = -1;
                fillBuffer();
                for (i = this.pos; i != this.limit; i++) {
                    if (this.buffer[i] == 10) {
                        // An LF as the first byte of the new fill adds nothing. The line is then
                        // what was collected earlier, with LineEndStream removing a trailing CR.
                        if (i != this.pos) {
                            out.write(this.buffer, this.pos, i - this.pos);
                        }
                        this.pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    public static Charset getCharset(LineReader reader) {
        return reader.charset;
    }
}
