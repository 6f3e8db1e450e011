// Stand-in for Compose's HoverInteraction.Exit: the pointer left, naming the Enter event it ends.
package unnamed;

public final class ExitEvent implements InteractionEvent {
    public final EnterEvent origin;

    public ExitEvent(EnterEvent origin) {
        this.origin = origin;
    }
}
