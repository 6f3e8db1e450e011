// Stand-in for the Function0 that rememberSaveable takes as its initializer: a() gives the value.
package unnamed;

public interface ValueFactory extends rn0 {
}
