// Stand-in for ExoPlayer's MediaLoadData under its renamed name: load data passed through to source listeners.
package source;

public class LoadData {
}
