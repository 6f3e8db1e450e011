package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (not a test: surefire's default includes skip this name): runs MainActivity on
 * the directory -Ddir served as the device's documents, on its folders list or, given -Dfolder (a
 * path in it), on that folder's screen. It prints what the screen shows, on the folder screen then
 * again with its first photo selected, and writes both, one above the other, to -Dpng (default
 * target/start-screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {
    @Test
    fun start() {
        val dir = File(System.getProperty("dir") ?: error("give the directory to show as -Ddir=/some/dir")).canonicalFile
        val folder = System.getProperty("folder")
        val docs = DocsFixture()
        docs.resolver.acquireContentProviderClient(DiskDocumentsProvider.AUTHORITY)!!.use {
            (it.localContentProvider as DiskDocumentsProvider).directory = dir
        }
        val activity = if (folder == null) launch(null, null, docs.treeUri()) else launch(docs.docUri(folder), File(folder).name)
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!
        lines(root).forEach(::println)
        val bitmap = Bitmap.createBitmap(root.width, root.height * 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }.also(root::draw)
        // Then with the first photo selected, for the selection bar: printed and drawn below.
        val photo = views(root).firstOrNull { it.contentDescription?.startsWith("Photo: ") == true && it.hasOnClickListeners() }
        if (photo != null) {
            photo.performClick()
            settle { true }
            println("-- ${photo.contentDescription} selected --")
            lines(root).forEach(::println)
            canvas.translate(0f, root.height.toFloat())
            root.draw(canvas)
        }
        val png = File(System.getProperty("png") ?: "target/start-screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: $png")
    }

    companion object {
        /** Starts MainActivity on folderUri (or, without one, on the folders list of the tree targetUri) and lets its load finish. */
        fun launch(folderUri: Any?, folderName: String?, targetUri: Any? = null): MainActivity {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra("folderUri", folderUri?.toString()).putExtra("folderName", folderName).putExtra("targetUri", targetUri?.toString())
            return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { activity ->
                val folders = activity.viewModelStore.get(FoldersViewModel::class.java.name) as FoldersViewModel?
                val folder = activity.viewModelStore.get(FolderViewModel::class.java.name) as FolderViewModel
                settle { if (folders != null) !(folders.uiState.value as FoldersUiState).isLoading else !(folder.uiState.value as FolderState).isLoading }
            }
        }

        /** Runs the main looper, its clock keeping pace, until done() holds (at most 10 s), letting background jobs finish. */
        fun settle(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            do {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            } while (!done() && System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun screen(activity: MainActivity): ViewGroup = activity.findViewById(android.R.id.content)!!

        /** Taps the view showing label (text or description), or the box it sits in, within view (the screen by default). */
        fun tap(activity: MainActivity, label: String, within: View = screen(activity)) {
            val view = views(within).first { (it as? TextView)?.text?.toString() == label || it.contentDescription == label }
            assertTrue(label, (if (view.hasOnClickListeners()) view else view.parent as View).performClick())
            settle { true }
        }

        /** Types name into the screen's one name field and taps its OK. */
        fun typeName(activity: MainActivity, name: String) {
            views(screen(activity)).filterIsInstance<EditText>().single().setText(name)
            settle { true }
            tap(activity, "OK")
        }

        /** The view and all views below it. */
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

        /** One line per view that shows something: its text and/or content description. */
        fun lines(view: View): List<String> {
            val own = listOfNotNull((view as? TextView)?.text?.toString(), view.contentDescription?.let { "[$it]" })
                .filter { it.isNotEmpty() }.joinToString(" ")
            val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lines(group.getChildAt(it)) } }
            return listOf(own).filter { it.isNotEmpty() } + children.orEmpty()
        }
    }
}
