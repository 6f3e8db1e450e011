/*
 * Modifier element that carries a PaddingProvider into a StateNode. create builds a node holding
 * it, and update overwrites the state of an existing node in place.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class StateElement extends ModifierNodeElement {
    public final PaddingProvider state;

    public StateElement(PaddingProvider paddingProvider) {
        this.state = paddingProvider;
    }

    @Override
    public final ModifierNode create() {
        StateNode stateNode = new StateNode();
        stateNode.state = this.state;
        return stateNode;
    }

    @Override
    public final void update(ModifierNode node) {
        ((StateNode) node).state = this.state;
    }

    @Override
    public final boolean equals(Object other) {
        StateElement otherElem = other instanceof StateElement ? (StateElement) other : null;
        if (otherElem == null) return false;
        return Intrinsics.areEqual(this.state, otherElem.state);
    }

    @Override
    public final int hashCode() {
        // Calls state.hashCode directly, so a null state throws here even though equals treats two
        // null states as equal.
        return this.state.hashCode();
    }
}
