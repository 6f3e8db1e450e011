// Stand-in for the disposable role ObserverSet takes on (no members).
package unnamed;

public interface Disposable {
}
