// Stand-in for kotlin's TypeIntrinsics.asMutableCollection.
package unnamed

import kotlin.jvm.internal.TypeIntrinsics

object Mutables {
    fun asMutableCollection(items: Any?): MutableCollection<Any?> =
        TypeIntrinsics.asMutableCollection(items) as MutableCollection<Any?>
}
