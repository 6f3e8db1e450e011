// Stand-in for Compose ui's PointerEvent: the pointer changes of one event.
package unnamed

class Selection(val changes: List<PointerChange>)
