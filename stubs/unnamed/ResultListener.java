// Stand-in for a continuation-like listener: resume(value) hands it the result.
package unnamed;

public interface ResultListener {
    void resume(Object value);
}
