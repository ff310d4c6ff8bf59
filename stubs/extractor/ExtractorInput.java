// Stand-in for ExoPlayer's extractor.ExtractorInput under its renamed name.
package extractor;

/**
 * Declares no methods, unlike ExoPlayer's ExtractorInput, which declares read, peek and skip
 * methods.
 */
public interface ExtractorInput {
}
