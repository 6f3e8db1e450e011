/*
 * Checks moving photos and folders into other folders through the picker of FolderViewModel and
 * through FoldersViewModel, on real directories. camera() builds DCIM/Camera with two photos and a
 * Trips subfolder, plus an empty Pictures, and waits for the first load; entry builds a bare
 * FileItem for a destination path. The view models are driven through their methods,
 * DispatchAction, or a SuspendTask launched on their viewModelScope, and settle waits until files
 * or state change.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderMoveTest {
    private val docs = DocsFixture()

    private fun camera(): FolderViewModel {
        docs.write("DCIM/Camera/a.jpg")
        docs.write("DCIM/Camera/b.jpg")
        docs.write("DCIM/Camera/Trips/t.jpg")
        docs.folder("Pictures")
        val vm = folderViewModel(docs, "DCIM/Camera")
        settle { !vm.state.isLoading }
        return vm
    }

    /**
     * Fills uri, name and path from the given path; every other field is zero, null, empty or
     * false.
     */
    private fun entry(path: String) = FileItem(docs.docUri(path), path.substringAfterLast('/'), path, 0, 0, null, emptyList(), false)

    @Test
    fun pickerPostsMessageWithoutTargetAndListsTreeWithOne() {
        val vm = camera()
        vm.toggleSelection(vm.photo("a.jpg"))
        // With no targetUri in state, the picker opens with a message and no folders.
        DispatchAction(vm, 14).invoke()
        assertEquals("No folder tree to choose from.", vm.state.folderPicker!!.message)
        // Sets the tree to pick from by replacing state directly.
        vm.uiState.update(vm.state.copy(targetUri = docs.treeUri().toString()))
        DispatchAction(vm, 14).invoke()
        settle { vm.state.folderPicker!!.folders.isNotEmpty() }
        val picker = vm.state.folderPicker!!
        // The picker holds the selected photo as the items to move.
        assertEquals(listOf(vm.photo("a.jpg")), picker.items)
        // containsAll leaves room for other folders the tree walk lists.
        assertTrue(picker.folders.map { (it as FileItem).name }.containsAll(listOf("Camera", "Trips", "Pictures")))

        val folders = FoldersViewModel(docs.repository(), docs.treeUri())
        val open = FolderPickerState(null, emptyList<Any?>(), emptyList<Any?>(), true, null)
        // The picker is put in progress first, so the settle below waits for inProgress to become
        // false.
        folders.uiState.update(FoldersUiState(emptyList<Any?>(), null, null, false, null, false, null, null, null, null, open, 1f, 1f, null, null, false))
        Dispatch.launch(Scopes.viewModelScope(folders), null, SuspendTask(folders, docs.treeUri(), Transform { null }, null, 3), 3)
        settle { !(folders.uiState.value as FoldersUiState).folderPicker!!.inProgress }
        assertEquals(5, (folders.uiState.value as FoldersUiState).folderPicker!!.folders.size)
    }

    @Test
    fun movesSelectionFromMenuAndRejectsSameFolder() {
        val vm = camera()
        vm.uiState.update(vm.state.copy(targetUri = docs.treeUri().toString()))
        vm.toggleSelection(vm.photo("a.jpg"))
        DispatchAction(vm, 14).invoke()
        settle { vm.state.folderPicker!!.folders.isNotEmpty() }
        val picker = vm.state.folderPicker!!
        val here = picker.folders.first { (it as FileItem).name == "Camera" } as FileItem
        // Moving a photo into the folder it is already in is refused, and the message puts the
        // photo's name before the reason.
        vm.transferItems(picker.items, here)
        settle { vm.state.folderPicker!!.message != null }
        assertEquals("a.jpg: Choose a different destination folder.", vm.state.folderPicker!!.message)
        vm.transferItems(picker.items, picker.folders.first { (it as FileItem).name == "Pictures" } as FileItem)
        // A successful move closes the picker.
        settle { vm.state.folderPicker == null }
        assertTrue(docs.file("Pictures/a.jpg").exists())
        assertFalse(docs.file("DCIM/Camera/a.jpg").exists())
        // After the move, a.jpg is gone from both the list and the selection.
        assertEquals(listOf("b.jpg"), vm.state.videos.map { (it as MediaItem).name })
        assertEquals(emptySet<String>(), vm.state.selectedUris)
        docs.write("DCIM/Camera/c.jpg")
        // The test expects the new c.jpg to appear in the list after this dispatch.
        DispatchAction(vm, 12).invoke()
        settle { vm.state.videos.size == 2 }
    }

    @Test
    fun movesSubfolderPhotoAndFolderOrKeepsPickerWithReason() {
        val vm = camera()
        val camera = docs.docUri("DCIM/Camera")
        // The picker has to be open because the refusal reason is written into it.
        val open = FolderPickerState(null, emptyList<Any?>(), emptyList<Any?>(), false, null)
        vm.uiState.update(vm.state.copy(folderPicker = open))
        // Moving Trips into its own parent, Camera, is refused, and here the message has no name
        // prefix.
        Dispatch.launch(Scopes.viewModelScope(vm), null, SuspendTask(vm, vm.folder("Trips"), camera, entry("DCIM/Camera"), null, 8), 3)
        settle { vm.state.folderPicker!!.message != null }
        assertEquals("Choose a different destination folder.", vm.state.folderPicker!!.message)
        Dispatch.launch(Scopes.viewModelScope(vm), null, SuspendTask(vm, vm.folder("Trips"), camera, entry("Pictures"), null, 8), 3)
        // images becomes empty because Trips was the only subfolder.
        settle { vm.state.images.isEmpty() }
        assertTrue(docs.file("Pictures/Trips/t.jpg").exists())
        assertFalse(docs.file("DCIM/Camera/Trips").exists())

        val folders = FoldersViewModel(docs.repository(), docs.treeUri())
        // FoldersViewModel moves the photo b.jpg from Camera into Pictures, and the test waits
        // until its folder list has loaded.
        Dispatch.launch(Scopes.viewModelScope(folders), null, SuspendTask(folders, vm.photo("b.jpg"), camera, entry("Pictures"), null, 4), 3)
        settle { docs.file("Pictures/b.jpg").exists() && (folders.uiState.value as FoldersUiState).folders.isNotEmpty() }
        // A FileItem for Camera itself, whose parent DCIM is passed next to it.
        val moved = FileItem(camera, "Camera", "DCIM/Camera", 0, 0, null, emptyList(), false)
        Dispatch.launch(Scopes.viewModelScope(folders), null, SuspendTask(folders, moved, docs.docUri("DCIM"), entry("Pictures"), null, 5), 3)
        // The whole Camera folder moves under Pictures with its files, and DCIM/Camera no longer
        // exists.
        settle { docs.file("Pictures/Camera/a.jpg").exists() && !docs.file("DCIM/Camera").exists() }
    }
}
