// Stand-in for androidx.core's ViewStructureCompat: wraps the platform ViewStructure.
package unnamed

import android.view.ViewStructure

class ViewStructureWrap(val structure: ViewStructure?)
