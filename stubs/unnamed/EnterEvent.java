// Stand-in for Compose's HoverInteraction.Enter: the pointer entered.
package unnamed;

public final class EnterEvent implements InteractionEvent {
}
