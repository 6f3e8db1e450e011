// Stand-in for Compose's Interaction: an event emitted by an interaction source.
package unnamed;

public interface InteractionEvent {
}
