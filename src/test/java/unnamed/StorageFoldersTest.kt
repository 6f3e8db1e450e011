/*
 * Tests for the storage repository's folder tree scan, folder summaries, folder loading and
 * listing caches, run on Robolectric. Each test builds a document tree through DocsFixture and
 * reads it back through a repository made from the same fixture. Files written after a read show
 * whether a cached answer comes back.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// S8-S10 and S14: folder listings, the tree scan, summaries and the caches behind them.
@RunWith(RobolectricTestRunner::class)
class StorageFoldersTest {
    private val docs = DocsFixture()
    private val repository = docs.repository()

    @Test
    fun scanRootListsFoldersBreadthFirstAndCachesTheTree() = runBlocking {
        docs.folder("Root/b")
        docs.folder("Root/A/c")
        val root = docs.treeUri("Root")
        val tree = repository.scanRoot(root)!!
        // Nodes come level by level: Root/A/c, at depth 2, follows both depth-1 folders.
        assertEquals(listOf("Root", "Root/A", "Root/b", "Root/A/c"), tree.nodes.map { it.path })
        assertEquals(listOf(0, 1, 1, 2), tree.nodes.map { it.depth })

        docs.folder("Root/z")
        // Root/z was added after the first scan, yet the same tree object returns: the tree stays
        // cached until notifyFolderChanged.
        assertSame(tree, repository.scanRoot(root))
        repository.notifyFolderChanged(root)
        assertEquals(listOf("Root", "Root/A", "Root/b", "Root/z", "Root/A/c"), repository.scanRoot(root)!!.nodes.map { it.path })
    }

    @Test
    fun summariesCountDirectPhotosAndSpreadPreviewsOverSubfolders() = runBlocking {
        docs.write("P/a.jpg")
        docs.write("P/b.png")
        docs.write("P/c.txt")
        docs.write("P/Sub/d.jpg")
        // Two: a.jpg and b.png count, c.txt is not a photo, and Sub/d.jpg is not a direct child.
        assertEquals(2, repository.getFolderSummary(docs.docUri("P")).count)

        docs.write("Q/r.jpg")
        for (name in listOf("p1", "p2", "p3", "p4")) docs.write("Q/s1/$name.jpg")
        docs.write("Q/s2/q1.jpg")
        val entries = repository.dataSource.listChildren(docs.docUri("Q"))
        val collected = CollectedPhotosLambda(entries, 7L, repository).invoke(this)
        assertEquals(6, collected.count)
        // Six photos in all (r, four in s1, q1 in s2), but only four previews: the direct photo
        // first, then one from each subfolder in turn, so s1 gives a second once s2 has none left.
        assertEquals(listOf("r", "p1", "q1", "p2"), collected.imageUris.map { it.lastPathSegment!!.substringAfterLast('/').removeSuffix(".jpg") })
    }

    @Test
    fun imageFolderLoaderGivesSubfolderCardsAndMediaItems() = runBlocking {
        docs.write("F/a.jpg")
        docs.write("F/b.zip")
        docs.folder("F/Sub")
        val folder = docs.treeUri("F")
        val result = ImageFolderLoader(repository, folder).load(this)
        assertEquals("F", result.folderName)
        // Subfolders land in images, and every other child, the zip included, lands in videos.
        assertEquals(listOf("Sub"), result.images.map { it.name })
        assertEquals(
            listOf(MediaItem(docs.docUri("F/a.jpg", "F"), "a.jpg", MediaType.Photo, "image/jpeg"),
                MediaItem(docs.docUri("F/b.zip", "F"), "b.zip", MediaType.Archive, "application/zip")),
            result.videos
        )
        assertSame(result, repository.getCachedPreview(folder))
    }

    @Test
    fun listingsAreCachedUntilInvalidatedAndTheLruMapKeepsItsCap() = runBlocking {
        val folder = docs.folder("L")
        assertEquals(0, repository.dataSource.listChildren(folder).size)
        docs.write("L/a.jpg")
        // Still zero: the first listing is cached until invalidate.
        assertEquals(0, repository.dataSource.listChildren(folder).size)
        repository.dataSource.invalidate(folder)
        assertEquals(1, repository.dataSource.listChildren(folder).size)

        val map = UriKeyedLruMap(32, 0.75f, true, 3) as MutableMap<android.net.Uri, CacheEntry>
        for (i in 0..31) map[docs.docUri("k$i")] = CacheEntry(i)
        // Reading k0 makes k1 the eldest entry, so adding k32 evicts k1 and the size stays 32.
        map[docs.docUri("k0")]
        map[docs.docUri("k32")] = CacheEntry(32)
        assertEquals(32, map.size)
        assertNull(map[docs.docUri("k1")])
        assertTrue(docs.docUri("k0") in map)
    }
}
