// Stand-in for the animation-owner interface Holder.kt implements (its members are plain methods).
package unnamed

interface AnimationHost
