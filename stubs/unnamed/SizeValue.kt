package unnamed

// Stand-in for Compose's boxed IntSize (width high, height low).
class SizeValue(val packedValue: Long)
