// Stand-in for Media3's decoder.CryptoConfig under its renamed name.
package crypto;

public interface CryptoConfig {
}
