// Stand-in for the scope an ObserverSet keeps.
package unnamed;

public interface ObserverScope {
}
