/*
 * Gives access to a ResourceScope and a ResourceState.
 */
package unnamed;

public interface ResourceHolder {
    ResourceScope getScope();

    ResourceState getState();
}
