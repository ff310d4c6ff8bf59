// Stand-in for a dex parser's file object: a whole classes*.dex parsed by dexlib2.
package dex;

import java.io.IOException;
import java.io.InputStream;
import org.jf.dexlib2.dexbacked.DexBackedDexFile;

public class DexFile extends DexBackedDexFile {
    public DexFile(byte[] dex) {
        super(null, dex);
    }

    public static DexFile read(InputStream in) throws IOException {
        return new DexFile(in.readAllBytes());
    }
}
