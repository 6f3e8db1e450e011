// Stand-in for the subsampling viewer's TileDecoder: the region decoder for its owner.
package unnamed

import android.graphics.BitmapRegionDecoder

class TileDecoderHandle(val owner: DecodeOwner, val decoder: BitmapRegionDecoder)
