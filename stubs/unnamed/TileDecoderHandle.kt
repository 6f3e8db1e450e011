package unnamed

import android.graphics.BitmapRegionDecoder

// Stand-in for the subsampling viewer's TileDecoder: the region decoder for its owner.
class TileDecoderHandle(val owner: DecodeOwner, val decoder: BitmapRegionDecoder)
