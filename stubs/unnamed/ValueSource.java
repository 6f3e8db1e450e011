// Stand-in for kotlin's Function0 as the first commit names it: create() is invoke().
package unnamed;

public interface ValueSource {
    Object create();
}
