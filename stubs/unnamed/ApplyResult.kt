// Stand-in for a measure result (opaque).
package unnamed

typealias ApplyResult = Any
