// Stand-in for Compose text's AnnotatedString.Range of a span style.
package unnamed

data class SpanRange(val start: Int, val end: Int, val item: SpanStyling)
