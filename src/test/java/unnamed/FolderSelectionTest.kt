/*
 * Checks selection, dialog fields and sharing in FolderViewModel, and how dialog fields are
 * cleared in FoldersViewModel. loaded() gives a DCIM folder with two photos and old.zip after the
 * first load. Most assertions read state right after a call or dispatch without settling, so those
 * steps are expected to update state at once.
 */
package unnamed

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderSelectionTest {
    private fun loaded(): Pair<DocsFixture, FolderViewModel> {
        val docs = DocsFixture()
        docs.write("DCIM/a.jpg")
        docs.write("DCIM/b.jpg")
        docs.write("DCIM/old.zip")
        val vm = folderViewModel(docs, "DCIM")
        settle { !vm.state.isLoading }
        return docs to vm
    }

    @Test
    fun togglesPhotosOnlyAndKindElevenClears() {
        val (_, vm) = loaded()
        val a = vm.photo("a.jpg")
        vm.toggleSelection(a)
        // old.zip is listed as a row but is not a photo, so toggling it leaves the selection
        // unchanged.
        vm.toggleSelection(vm.photo("old.zip"))
        assertEquals(setOf(a.uri.toString()), vm.state.selectedUris)
        // Toggling the same photo again removes its uri.
        vm.toggleSelection(a)
        assertEquals(emptySet<String>(), vm.state.selectedUris)
        vm.toggleSelection(a)
        // a is selected again, and the test expects this dispatch to empty the selection.
        DispatchAction(vm, 11).invoke()
        assertEquals(emptySet<String>(), vm.state.selectedUris)
    }

    @Test
    fun dialogsChangeOnlyTheirFields() {
        val (docs, vm) = loaded()
        val a = vm.photo("a.jpg")
        vm.showItemMenu(a)
        assertSame(a, vm.state.itemMenu!!.item)
        // clearDialog is expected to close only itemMenu.
        vm.clearDialog()
        assertNull(vm.state.itemMenu)
        vm.toggleSelection(a)
        DispatchAction(vm, 16).invoke()
        assertEquals(a.uri, vm.state.sharedFile!!.uri)
        // clearError is expected to drop sharedFile too.
        vm.clearError()
        assertNull(vm.state.sharedFile)
        vm.setPendingName("Trip")
        assertEquals("Trip", vm.state.message)
        // The pending name goes into message, and the selection is kept.
        assertEquals(setOf(a.uri.toString()), vm.state.selectedUris)

        val folders = FoldersViewModel(docs.repository(), docs.treeUri())
        DispatchAction(folders, 7).invoke()
        assertTrue((folders.uiState.value as FoldersUiState).showCreateDialog)
        DispatchAction(folders, 8).invoke()
        val open = FolderPickerState(null, emptyList<Any?>(), emptyList<Any?>(), false, null)
        // Every target and the picker are filled in, so the loop can show that each dispatched
        // kind clears its own field.
        folders.uiState.update(FoldersUiState(emptyList<Any?>(), "r", "d", false, "rf", false, "df", null, null, null, open, 1f, 1f, null, null, false))
        for (kind in listOf(3, 4, 6, 9, 10)) DispatchAction(folders, kind.toByte()).invoke()
        val s = folders.uiState.value as FoldersUiState
        // After the loop all targets and the picker are null and the create dialog is closed.
        assertEquals(listOf(null, null, null, null, null, false), listOf(s.renameTarget, s.deleteTarget, s.renameFileTarget, s.deleteFileTarget, s.folderPicker, s.showCreateDialog))
    }

    @Test
    fun sharesOnePhotoOrTheList() {
        val (_, vm) = loaded()
        // A blank mime type falls back to application/octet-stream.
        assertEquals("application/octet-stream", FolderViewModel.toMediaItem(MediaItem(Uri.parse("content://x/1"), "x", MediaType.Photo, " ")).mimeType)
        vm.toggleSelection(vm.photo("a.jpg"))
        vm.toggleSelection(vm.photo("b.jpg"))
        DispatchAction(vm, 16).invoke()
        assertEquals(setOf("a.jpg", "b.jpg"), vm.state.sharedFiles!!.map { (it as SharedFile).name }.toSet())
        // With two photos selected, sharing fills the list sharedFiles, and its .jpg entries carry
        // image/jpeg.
        assertEquals("image/jpeg", (vm.state.sharedFiles!![0] as SharedFile).mimeType)
    }

    @Test
    fun defaultValueFactoryAppModesGiveTheirMessages() {
        // Codes 20 to 23 each give one failure message, in this order.
        val messages = (20..23).map { (DefaultValueFactory(it.toByte()).invoke() as OperationResult).message }
        assertEquals(listOf("Could not write photos to ZIP archive.", "Could not copy the photo data.",
            "Could not copy the folder contents.", "Failed to copy the complete photo. Please retake it."), messages)
    }
}
