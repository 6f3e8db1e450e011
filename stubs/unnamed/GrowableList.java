// Stand-in for Kotlin's buildList builder (ListBuilder): a list that add() grows.
package unnamed;

import java.util.ArrayList;

public class GrowableList extends ArrayList<Object> {
}
