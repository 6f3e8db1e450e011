package unnamed

import kotlinx.coroutines.sync.Semaphore

// Names the storage code uses for one thing each.
typealias FolderNode = FileItem
typealias DocumentEntry = ImageData
typealias ThumbEntry = CacheEntry2
typealias FolderNodeEntry = StreamCacheEntry
typealias CollectedPhotos = BitmapCacheEntry
typealias MediaItemResult = BitmapCacheEntry
typealias CaptureResult = OperationResult
typealias CopyResult = OperationResult
typealias ZipResult = OperationResult
typealias ExportResult = OperationResult
typealias Resource = Semaphore
