// Stand-in for kotlinx's Flow as ImageUtils.kt chains it: filterNotNull and map.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

typealias ItemStream = Flow<Any?>

fun ItemStream.asNonNull(): ItemStream = filterNotNull()

fun ItemStream.mapFlow(transform: JoinerTransform): ItemStream = map { transform(it) }
