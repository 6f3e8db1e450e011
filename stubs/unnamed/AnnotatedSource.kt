// Stand-in for Compose text's layout source: its platform Layout (null before layout) and text.
package unnamed

import android.text.Layout

class AnnotatedSource(val layout: Layout?, val text: CharSequence)
