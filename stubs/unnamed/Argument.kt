// Stand-in for a type argument as the serializer cache names it (kotlin's KTypeProjection).
package unnamed

typealias Argument = kotlin.reflect.KTypeProjection
