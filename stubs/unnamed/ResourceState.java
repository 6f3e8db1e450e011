// Stand-in for the state a ResourceHolder gives access to.
package unnamed;

public interface ResourceState {
}
