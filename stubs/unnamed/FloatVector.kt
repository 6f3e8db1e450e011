// Stand-in for the kind-switched value Holder.DEFAULT holds (only constructed, never read).
package unnamed

class FloatVector(kind: Byte)
