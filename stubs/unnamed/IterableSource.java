// Stand-in for a sequence that can hand out a (here unlimited) view of itself.
package unnamed;

public interface IterableSource {
    ef2 take();
}
