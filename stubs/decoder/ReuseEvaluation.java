// Stand-in for ExoPlayer's DecoderReuseEvaluation under its renamed name, passed through untouched.
package decoder;

public class ReuseEvaluation {
}
