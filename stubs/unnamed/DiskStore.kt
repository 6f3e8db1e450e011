package unnamed

// Stand-in for coil's RealDiskCache: the disk cache over its journaled LRU store.
class DiskStore(val lruCache: JournaledCache)
