// Stand-in for Compose text's SpanStyle as buildSpanList makes it (mask: default-argument mask); only the text decoration is read.
package unnamed

class SpanStyling(
    color: Long,
    fontSize: Long,
    fontWeight: Any?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    fontFamily: Any?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: Any?,
    localeList: Any?,
    background: Long,
    val textDecoration: Any?,
    shadow: Any?,
    mask: Int,
)
