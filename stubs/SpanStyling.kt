// Stand-in for Compose text's SpanStyle as buildSpanList makes it (mask: default-argument mask);
// only the text decoration is read.
package unnamed

class SpanStyling(
    val color: Long,
    val fontSize: Long,
    val fontWeight: Any?,
    val fontStyle: Any?,
    val fontSynthesis: Any?,
    val fontFamily: Any?,
    val fontFeatureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: Any?,
    val textGeometricTransform: Any?,
    val localeList: Any?,
    val background: Long,
    val textDecoration: Any?,
    val shadow: Any?,
    mask: Int,
)
