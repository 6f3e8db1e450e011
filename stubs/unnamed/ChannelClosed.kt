// Stand-in for kotlinx's ChannelResult.Closed: the channel was closed, with its cause if any.
package unnamed

class ChannelClosed(@JvmField val cause: Throwable?) : ChannelFailure()
