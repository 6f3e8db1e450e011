// Stand-in for kotlinx's ChannelResult.Failed: nothing was received.
package unnamed

open class ChannelFailure
