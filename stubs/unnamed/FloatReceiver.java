// Stand-in for a (Float) -> Unit setter that the code names FloatReceiver (e.g. a layer property).
package unnamed;

public interface FloatReceiver {
    void accept(float value);
}
