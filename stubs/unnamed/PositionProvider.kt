// Stand-in for Compose foundation's SnapPosition (opaque here).
package unnamed

typealias PositionProvider = Any
