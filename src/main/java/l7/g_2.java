package l7;

import java.nio.charset.Charset;

/**
 * A buffer of bytes kept in a ring of segments (okio's Buffer); b is the first segment, or null
 * when the buffer is empty.
 */
public final class g_2 {
    public v_2 b;

    /** The byte at pos, counted from the first readable byte. */
    public byte e(long pos) {
        v_2 segment = b;
        while (segment != null) {
            int count = segment.c - segment.b;
            if (pos < count) {
                return segment.a[segment.b + (int) pos];
            }
            pos -= count;
            segment = segment.f == b ? null : segment.f;
        }
        throw new IndexOutOfBoundsException("pos past the buffered bytes");
    }

    /** Reads byteCount bytes as text in charset and removes them. */
    public String readString(long byteCount, Charset charset) {
        byte[] bytes = new byte[(int) byteCount];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = e(i);
        }
        skip(byteCount);
        return new String(bytes, charset);
    }

    /** Removes byteCount bytes from the front. */
    public void skip(long byteCount) {
        while (byteCount > 0) {
            v_2 head = b;
            if (head == null) {
                throw new IndexOutOfBoundsException("skip past the buffered bytes");
            }
            int count = (int) Math.min(byteCount, head.c - head.b);
            head.b += count;
            byteCount -= count;
            if (head.b == head.c) {
                if (head.f == head) {
                    b = null;
                } else {
                    v_2 last = head.f;
                    while (last.f != head) {
                        last = last.f;
                    }
                    last.f = head.f;
                    b = head.f;
                }
            }
        }
    }
}
