// Stand-in for Compose's FocusInteraction.Unfocus: focus lost, naming the Focus event it ends.
package unnamed;

public final class InactiveEvent implements InteractionEvent {
    public final ActiveEvent origin;

    public InactiveEvent(ActiveEvent origin) {
        this.origin = origin;
    }
}
