// Stand-in for the image loader's ImageRequest: what is to be loaded.
package unnamed

class LoadRequest(@JvmField val data: Any?)
