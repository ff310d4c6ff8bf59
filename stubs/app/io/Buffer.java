// Stand-in for okio's Buffer: a growable byte queue that is both a source and a sink.
package app.io;

import java.io.EOFException;
import java.util.Arrays;

public final class Buffer implements BufferedSource, Sink {
    /** Bytes readable now. */
    public long size;
    private byte[] data = new byte[64];
    private int pos;

    // Makes room for n more bytes after the readable ones.
    private void ensure(int n) {
        int count = (int) size;
        if (pos + count + n <= data.length) return;
        byte[] to = count + n <= data.length ? data : new byte[Math.max(2 * data.length, count + n)];
        System.arraycopy(data, pos, to, 0, count);
        data = to;
        pos = 0;
    }

    private void require(long n) throws EOFException {
        if (size < n) throw new EOFException();
    }

    public Buffer write(byte[] source) {
        ensure(source.length);
        System.arraycopy(source, 0, data, pos + (int) size, source.length);
        size += source.length;
        return this;
    }

    public Buffer writeByte(int b) {
        ensure(1);
        data[pos + (int) size++] = (byte) b;
        return this;
    }

    public Buffer writeMedium(int v) {
        return writeByte(v >>> 16).writeByte(v >>> 8).writeByte(v);
    }

    public Buffer writeInt(int v) {
        return writeByte(v >>> 24).writeMedium(v);
    }

    @Override
    public void write(Buffer source, long byteCount) {
        // There is no check that source is this buffer, whereas okio's Buffer throws
        // IllegalArgumentException for that.
        if (byteCount > source.size) throw new IllegalArgumentException("size=" + source.size + " byteCount=" + byteCount);
        int n = (int) byteCount;
        ensure(n);
        System.arraycopy(source.data, source.pos, data, pos + (int) size, n);
        size += n;
        source.pos += n;
        source.size -= n;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        // A negative byteCount is not rejected here, whereas okio throws IllegalArgumentException
        // for it.
        if (size == 0) return -1;
        long n = Math.min(byteCount, size);
        sink.write(this, n);
        return n;
    }

    @Override
    public void skip(long byteCount) throws EOFException {
        require(byteCount);
        pos += (int) byteCount;
        size -= byteCount;
    }

    @Override
    public byte readByte() throws EOFException {
        require(1);
        size--;
        return data[pos++];
    }

    @Override
    public int readInt() throws EOFException {
        require(4);
        return (readByte() & 255) << 24 | (readByte() & 255) << 16 | (readByte() & 255) << 8 | readByte() & 255;
    }

    public byte[] readByteArray() {
        byte[] bytes = Arrays.copyOfRange(data, pos, pos + (int) size);
        pos += (int) size;
        size = 0;
        return bytes;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
