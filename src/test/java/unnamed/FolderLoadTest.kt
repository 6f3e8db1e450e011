/*
 * Provides the helpers the folder tests share and checks how FolderViewModel loads a folder.
 * folderViewModel builds the view model from saved arguments that point at a DocsFixture folder,
 * with ZipExporter variants 0 to 6 all over one repository. The state, photo and folder extensions
 * read its FolderState, and settle keeps the main looper running while IO work finishes on other
 * threads. The tests cover a first load, a second view model that reuses the same repository's
 * cached listing, a refresh during which a search starts nothing new, and saved arguments reaching
 * state.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The folder view model as MainActivity builds it, over the documents-provider stand-in. */
internal fun folderViewModel(docs: DocsFixture, folder: String?, repository: StorageRepository = docs.repository(), args: MutableMap<String, Any?> = HashMap()): FolderViewModel {
    // A null folder leaves args as given, so the view model starts without folderUri or
    // folderName.
    if (folder != null) {
        args["folderUri"] = docs.docUri(folder).toString()
        // The title is the last path segment: "DCIM/Camera" gives "Camera".
        args["folderName"] = folder.substringAfterLast('/')
    }
    // Each call builds a separate ZipExporter over the shared repository; the seven are passed in
    // variant order 0 to 6.
    val useCase = { variant: Int -> ZipExporter(repository, variant.toByte()) }
    return FolderViewModel(SavedArguments(args), Dispatchers.IO, useCase(0), useCase(1), useCase(2), useCase(3),
        useCase(4), useCase(5), useCase(6), MediaLibrary(), FileOperations(), repository, RuntimeEnvironment.getApplication())
}

/**
 * Throws ClassCastException if uiState holds anything other than a FolderState.
 */
internal val FolderViewModel.state get() = uiState.value as FolderState

/**
 * Finds a photo row by name and throws NoSuchElementException if none matches, so use it only
 * after the load has settled.
 */
internal fun FolderViewModel.photo(name: String) = state.videos.first { (it as MediaItem).name == name } as MediaItem

internal fun FolderViewModel.folder(name: String) = state.images.first { (it as FileItem).name == name } as FileItem

/** Runs the main looper until the condition holds (the IO work finishes on other threads). */
internal fun settle(condition: () -> Boolean) {
    // The test fails after ten seconds.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Idling runs main-thread work posted by the IO coroutines, such as state updates, before
        // the condition is checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("timed out")
        // A short pause gives the other threads time to work between polls.
        Thread.sleep(5)
    }
}

@RunWith(RobolectricTestRunner::class)
class FolderLoadTest {
    @Test
    fun opensFolderThenShowsCachedPreviewAtOnce() {
        val docs = DocsFixture()
        docs.write("DCIM/Camera/a.jpg")
        docs.write("DCIM/Camera/b.jpg")
        docs.write("DCIM/Camera/Trips/t.jpg")
        val repository = docs.repository()
        val vm = folderViewModel(docs, "DCIM/Camera", repository)
        vm.search(docs.docUri("DCIM/Camera").toString())
        settle { !vm.state.isLoading }
        assertEquals("Camera", vm.state.title)
        // Subfolders land in images and photos in videos; the nested t.jpg is not listed in
        // Camera.
        assertEquals(listOf("Trips"), vm.state.images.map { (it as FileItem).name })
        assertEquals(setOf("a.jpg", "b.jpg"), vm.state.videos.map { (it as MediaItem).name }.toSet())
        // The subfolder card gets its count and preview (processFiles -> ItemTask).
        settle { vm.folder("Trips").loaded }
        // The count covers files directly inside Trips, which is 1 here.
        assertEquals(1, vm.folder("Trips").count)
        assertEquals(docs.docUri("DCIM/Camera/Trips/t.jpg"), vm.folder("Trips").previewUri)

        // A second view model over the same repository, built without a settle.
        val again = folderViewModel(docs, "DCIM/Camera", repository)
        // The cached listing shows at once: this model is not loading and already has both photos.
        assertFalse(again.state.isLoading)
        assertEquals(2, again.state.videos.size)
        // The screen's search of the same folder still runs the full load behind the preview.
        again.search(docs.docUri("DCIM/Camera").toString())
        // A non-null loadJob shows that search still started the full load despite the cached
        // rows.
        assertTrue(again.loadJob != null)
    }

    @Test
    fun refreshShowsNewPhotoAndSearchDuringLoadStartsNothing() {
        val docs = DocsFixture()
        docs.write("DCIM/a.jpg")
        val vm = folderViewModel(docs, "DCIM")
        settle { !vm.state.isLoading }
        docs.write("DCIM/b.jpg")
        vm.refresh()
        // refresh has started a load; a search of the same folder must keep this exact job, which
        // assertSame checks by identity.
        val job = vm.loadJob
        vm.search(docs.docUri("DCIM").toString())
        assertSame(job, vm.loadJob)
        settle { vm.state.videos.size == 2 }
    }

    @Test
    fun collectorsBringSavedArgumentsIntoState() {
        val docs = DocsFixture()
        docs.folder("DCIM")
        // pendingName has spaces around it, and the message is expected to be trimmed to "Trip".
        val vm = folderViewModel(docs, "DCIM", args = hashMapOf("targetUri" to docs.treeUri().toString(), "pendingName" to " Trip "))
        settle { vm.state.targetUri == docs.treeUri().toString() }
        // The message has not arrived yet when targetUri is already in state.
        assertEquals(null, vm.state.message)
        // Advancing the main looper's clock by 400 ms lets delayed work run, and then the trimmed
        // name appears as the message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals("Trip", vm.state.message)
        assertTrue(vm.loadJob != null)
    }
}
