// Stand-in for an insertion-ordered scatter set: its current link table (replaced when it grows).
package unnamed

class BitSetHolder(@JvmField var state: BitSetTable)
