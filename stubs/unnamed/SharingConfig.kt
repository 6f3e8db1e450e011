// Stand-in for kotlinx's StartedWhileSubscribed settings: how long to wait before stopping.
package unnamed

class SharingConfig(@JvmField val stopTimeout: Long)
