// Stand-in for the holder a load keeps its collected values in (type only).
package unnamed

class ValueHolder
