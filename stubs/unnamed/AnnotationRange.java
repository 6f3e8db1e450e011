// Stand-in for one saved item of a SaveableText value (an annotation range).
package unnamed;

import java.io.Serializable;

public final class AnnotationRange implements Serializable {
}
