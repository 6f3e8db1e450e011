// Stand-in for Compose animation-core's AnimationVector3D.
package unnamed

class AnimationVector3D : AnimationVector(3)
