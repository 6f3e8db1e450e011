/*
 * Prepares zip export of photos: a user-supplied name becomes a file name ending in .zip, and the
 * work goes to a shared task runner as a PhotoSelectionTask. Empty selections return a failure
 * OperationResult at once, without starting a task. The static and instance create methods differ
 * only in their empty-list message and the variant byte passed to the task.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class ZipExporter {

    public static String sanitizeZipName(String requestedName) {
            String trimmed = StringsKt.trim(requestedName).toString();
            // Blank input, after trimming, falls back to the name photos.
            String trimmed2 = StringsKt.isBlank(trimmed) ? "photos" : trimmed;
            // Matches backslash, slash, colon, asterisk, question mark, double quote, angle
            // brackets and pipe; each is replaced with an underscore.
            Pattern compile = Pattern.compile("[\\\\/:*?\"<>|]");
    
            compile.getClass();
            CharSequence charSequence = trimmed2;
            Matcher matcher2 = compile.matcher(charSequence);
    
            String replacement = "_";
            String it;
    
            it = matcher2.replaceAll(replacement);
            it.getClass();
            // Example: " a/b.zip " trims to "a/b.zip", becomes "a_b.zip", loses its suffix to give
            // "a_b", and returns "a_b.zip". Only one lowercase suffix is removed, so "x.zip.zip"
            // stays "x.zip.zip" and "a.ZIP" becomes "a.ZIP.zip".
            String withoutSuffix = StringsKt.removeSuffix(it, ".zip");
            // A name that was only ".zip" leaves an empty base here, which also becomes photos.
            Object baseName = !StringsKt.isBlank(withoutSuffix) ? withoutSuffix : "photos";

            return ((String) baseName).concat(".zip");
    }

    /**
     * Static variant taking the exporter explicitly. Emptiness is checked before the name is
     * sanitized, so an empty list returns without touching the name.
     */
    public static Object createZipAsync(ZipExporter zipExporter, Uri uri, String str, List list, Continuation continuation) {
        if (list.isEmpty()) {
            return new OperationResult(2, null, "Select at least one JPG photo.", false);
        }
        String it = sanitizeZipName(str);
        return TaskRunner.INSTANCE.run("OneCamera/Zip/Create", new PhotoSelectionTask(zipExporter, uri, it, list, null, (byte) 0), continuation);
    }

    public final StorageRepository repository;

    public final StorageRepository getStorage() {
        return this.repository;
    }

    public ZipExporter(StorageRepository repository, byte variant) {
        super();
        // A null repository throws NullPointerException here, before the field is assigned.
        repository.getClass();
        // every variant stores the repository in the same way
        switch (variant) {
            case 1:
                this.repository = repository;
                return;
            case 2:
                this.repository = repository;
                return;
            case 3:
                this.repository = repository;
                return;
            case 4:
                this.repository = repository;
                return;
            case 5:
                this.repository = repository;
                return;
            case 6:
                this.repository = repository;
                return;
            default:
                this.repository = repository;
                return;
        }
    }

    /**
     * An empty path list returns a failure OperationResult with status 2 and no task. Otherwise
     * the sanitized name and paths go to the task runner, which completes through the
     * continuation.
     */
    public final Object createZip(Uri rootUri, String requestedName, List paths, Continuation continuation) {
        if (paths.isEmpty()) {
            return new OperationResult(2, null, "Select at least one image.", false);
        }
        String it = sanitizeZipName(requestedName);
    
        return TaskRunner.INSTANCE.run("OneCamera/Zip/Create", new PhotoSelectionTask(this, rootUri, it, paths, null, (byte) 1), continuation);
    }

}
