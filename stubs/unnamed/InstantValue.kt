// Stand-in for kotlinx-datetime's Instant.
package unnamed

typealias InstantValue = java.time.Instant
