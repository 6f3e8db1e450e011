// Stand-in for Compose's Composer under the name ImageUtilsKt.kt gives it.
package unnamed

typealias UiComposer = gr0
