// Stand-in for a key compared by identity (opaque).
package unnamed

typealias IdentityKey = Any
