// Stand-in for the zoom state's saved transform slot (TransformGestureState.snapshot); nothing
// in the app fills or reads it.
package unnamed

class TransformSnapshot
