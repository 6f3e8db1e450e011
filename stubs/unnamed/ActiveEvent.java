// Stand-in for Compose's FocusInteraction.Focus: focus gained.
package unnamed;

public final class ActiveEvent implements InteractionEvent {
}
