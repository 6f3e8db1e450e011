// Stand-in for kotlinx's ChannelResult: the received value, or a ChannelFailure.
package unnamed

class ChannelOutcome(@JvmField val holder: Any?)
