// Stand-in for an ordered scatter set's table: packed links (bits 31-61 = next slot), the chain's start slot and the values.
package unnamed

class BitSetTable(@JvmField val links: LongArray, @JvmField val wordIndex: Int, @JvmField val values: Array<Any?>)
