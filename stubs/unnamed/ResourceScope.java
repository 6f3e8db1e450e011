// Stand-in for the scope a ResourceHolder gives access to.
package unnamed;

public interface ResourceScope {
}
