/*
 * Builds a tiny dex in memory and reads an annotation and then an array from one shared reader. It
 * checks that each reader leaves the offset just past what it consumed and yields the encoded
 * values.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import org.jf.dexlib2.dexbacked.DexBackedDexFile;
import org.jf.dexlib2.dexbacked.DexReader;
import org.jf.dexlib2.iface.AnnotationElement;
import org.jf.dexlib2.iface.value.EncodedValue;
import org.jf.dexlib2.iface.value.IntEncodedValue;
import org.jf.dexlib2.iface.value.NullEncodedValue;
import org.junit.Test;

public class BridgeReadersTest {
    // A dex holding one string and type "LA;" (0x70-0x7c), an empty map list (0x80), then at 0x84 an encoded
    // annotation {type 0, 1 element: name 0 = int 42} and at 0x89 an encoded array [int 7, null].
    private static DexBackedDexFile dex() {
        // Zero-filled and little-endian, as dex requires, so every header field not set below
        // stays 0.
        ByteBuffer b = ByteBuffer.allocate(0x90).order(ByteOrder.LITTLE_ENDIAN);
        b.put("dex\n035\0".getBytes());
        b.putInt(0x28, 0x12345678).putInt(0x34, 0x80).putInt(0x38, 1).putInt(0x3c, 0x70).putInt(0x40, 1).putInt(0x44, 0x74);
        b.putInt(0x70, 0x78).putInt(0x74, 0);
        b.position(0x78);
        b.put(new byte[] {3, 'L', 'A', ';', 0});
        b.position(0x84);
        b.put(new byte[] {0, 1, 0, 0x04, 42, 2, 0x04, 7, 0x1e});
        return new DexBackedDexFile(null, b.array());
    }

    @Test
    public void entryAndSliceLeaveTheBufferPastThemAndReadTheirValues() {
        DexBackedDexFile host = dex();
        // Starts the reader at the offset where the encoded annotation begins.
        DexReader buf = host.getDataBuffer().readerAt(0x84);

        BridgeEntry entry = new BridgeEntry(host, buf);
        assertEquals("LA;", entry.name);
        // Five bytes were consumed, so the reader now sits where the encoded array begins.
        assertEquals(0x89, buf.getOffset());
        AnnotationElement element = entry.getElements().iterator().next();
        assertEquals("LA;", element.getName());
        assertEquals(42, ((IntEncodedValue) element.getValue()).getValue());

        // Reads from the same reader, so it has to come after the entry; read first, it would
        // start at the annotation instead.
        BridgeSlice slice = new BridgeSlice(host, buf);
        // Four more bytes were consumed, which leaves the reader at 0x8d.
        assertEquals(0x8d, buf.getOffset());
        List<? extends EncodedValue> values = slice.getValue();
        assertEquals(2, values.size());
        assertEquals(7, ((IntEncodedValue) values.get(0)).getValue());
        assertTrue(values.get(1) instanceof NullEncodedValue);
    }
}
