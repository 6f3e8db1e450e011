// Stand-in for kotlin's Result as the serializer cache stores it: a value or a Failure.
package unnamed

class Outcome(val value: Any?)
