// Stand-in for the scroll-target query type (opaque).
package unnamed

typealias Query3 = Any
