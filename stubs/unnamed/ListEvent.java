// Stand-in for Compose runtime's DisposableEffectScope as a DisposableEffect block receives it.
package unnamed;

public final class ListEvent {
}
