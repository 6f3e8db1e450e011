// Stand-in for the owner role ObserverSet takes on (no members).
package unnamed;

public interface ObserverOwner {
}
