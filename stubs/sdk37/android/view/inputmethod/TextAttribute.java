// Compile-only declaration of the SDK 37 member that TextAttributeWrapper calls; the build removes
// this class from its output, so at run time the SDK's own TextAttribute is used.
package android.view.inputmethod;

public final class TextAttribute {
    public boolean isTextSuggestionSelected() {
        throw new UnsupportedOperationException();
    }
}
