// Stand-in for Compose text's VerbatimTtsAnnotation.
package unnamed

class VerbatimAnnotation(val verbatim: String)
