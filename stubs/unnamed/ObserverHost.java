// Stand-in for the host whose observer slots an ObserverSet creates.
package unnamed;

public interface ObserverHost {
}
