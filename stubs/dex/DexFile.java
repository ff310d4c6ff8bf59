// Stand-in for a dex parser's file object: a whole classes*.dex parsed by dexlib2.
package dex;

import java.io.IOException;
import java.io.InputStream;

public class DexFile extends x9.h_2 {
    public DexFile(byte[] dex) {
        super(dex);
    }

    public static DexFile read(InputStream in) throws IOException {
        return new DexFile(in.readAllBytes());
    }
}
