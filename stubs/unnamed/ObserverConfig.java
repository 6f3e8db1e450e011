// Stand-in for the configuration an ObserverSet is given and does not keep.
package unnamed;

public interface ObserverConfig {
}
