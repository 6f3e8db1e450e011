// Stand-in for the kotlin stdlib / kotlinx helpers Holder.kt calls: KClass.java, a list view, coroutineScope.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.reflect.KClass

object Reflect {
    fun toJavaClass(type: KClass<*>): Class<*> = type.java

    fun wrapAsList(value: Any): List<*> = value as? List<*> ?: listOf(value)

    suspend fun runScope(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
}
