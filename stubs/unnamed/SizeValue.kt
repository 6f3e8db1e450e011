// Stand-in for Compose's boxed IntSize (width high, height low).
package unnamed

class SizeValue(val packedValue: Long)
