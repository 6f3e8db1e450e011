// Stand-in for the serializer a cache factory resolves (any value here).
package unnamed

typealias ResolvedValue = Any
