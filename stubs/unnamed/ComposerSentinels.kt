// Stand-in for Compose's Composer.Empty under the name ImageUtilsKt.kt gives it.
package unnamed

typealias ComposerSentinels = SlotMarkers
