// Stand-in for coil's RealDiskCache: the disk cache over its journaled LRU store.
package unnamed

class DiskStore(val lruCache: JournaledCache)
