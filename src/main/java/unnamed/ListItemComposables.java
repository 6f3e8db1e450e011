package unnamed;

import android.content.Context;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;

/**
 * The folder row: the folder's name, described "Folder: <name>" (ActionDispatcher 10); a tap runs
 * the first producer (open the folder).
 */
public final class ListItemComposables {
    /** defaults bit 6: the seventh value (modifier) is not given. */
    public static void composeListItem(FileItem item, Function0 onClick, Function0 p1, Function0 p2, Function0 p3, Function0 p4, Object modifier, Function0 p5, boolean enabled, UiComposer composer, int changed, int defaults) {
        TextView row = new TextView((Context) composer.consume(LocalContext.KEY));
        row.setText(item.name);
        ReportScope semantics = new ReportScope();
        new ActionDispatcher(item, (byte) 10).invoke(semantics);
        row.setContentDescription((String) semantics.properties.get(SemanticsKeys.CONTENT_DESCRIPTION));
        row.setEnabled(enabled);
        row.setOnClickListener(v -> onClick.invoke());
        composer.add(row);
    }
}
