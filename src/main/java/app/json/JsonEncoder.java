package app.json;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;

/** A byte buffer for encoded JSON (an okio Buffer); size is the number of bytes it holds. */
public final class JsonEncoder {
    private final Buffer buffer = new Buffer();
    public long size;

    public void writeByte(int b) {
        buffer.writeByte(b);
        size = buffer.size();
    }

    /** Writes the characters of s from begin up to end as UTF-8. */
    public void writeRange(int begin, int end, String s) {
        buffer.writeUtf8(s, begin, end);
        size = buffer.size();
    }

    public void writeString(String s) {
        buffer.writeUtf8(s);
        size = buffer.size();
    }

    public byte readByte() {
        byte b = buffer.readByte();
        size = buffer.size();
        return b;
    }

    public ByteString readByteString(long count) throws IOException {
        ByteString bytes = buffer.readByteString(count);
        size = buffer.size();
        return bytes;
    }
}
