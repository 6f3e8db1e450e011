// Stand-in for the values behind an IterableSequence.
package unnamed;

public interface Source extends Iterable<Object> {
}
