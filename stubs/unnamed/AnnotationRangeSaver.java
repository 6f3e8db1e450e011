// Stand-in for the saver holder of AnnotationRange items: ITEM keeps each item as is (it is Serializable).
package unnamed;

public final class AnnotationRangeSaver {
    public static final SimpleSaver ITEM = SaverHelpers.AUTO;
}
