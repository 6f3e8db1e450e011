/*
 * Only aliases: each name is the same type as its right side, so values pass between the two names
 * with no conversion or wrapper.
 */
package unnamed

import kotlinx.coroutines.sync.Semaphore

// Names the folder-screen code uses for one thing each.
typealias GalleryViewModel = FolderViewModel
typealias GalleryState = FolderState
typealias PhotoViewModel = FoldersViewModel
typealias PhotoScreenState = FoldersUiState
typealias FolderEntry = FileItem
typealias PhotoEntry = MediaItem
typealias FolderContents = FolderResult
typealias MoveResult = OperationResult
typealias MoveSuccess = OperationSuccess
typealias MoveError = OperationError
typealias Releasable = Semaphore
typealias ExportItem = ImageInfo
