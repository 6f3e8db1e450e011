// Stand-in for Compose ui's WordIterator: java.text.BreakIterator has its following/preceding (DONE = -1).
package unnamed

typealias WordIterator = java.text.BreakIterator
