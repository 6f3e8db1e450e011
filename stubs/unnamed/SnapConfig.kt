// Stand-in for the snap configuration type (opaque).
package unnamed

typealias SnapConfig = Any
