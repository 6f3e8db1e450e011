// Stand-in for a reference to an event source.
package unnamed

class EventSourceRef(source: EventSource)
