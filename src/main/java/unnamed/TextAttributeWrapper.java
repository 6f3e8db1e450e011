/*
 * Adapts an Android TextAttribute, cast from Object in the constructor, to SuggestionState by
 * reporting its isTextSuggestionSelected value.
 */
package unnamed;

import android.view.inputmethod.TextAttribute;

public final class TextAttributeWrapper implements SuggestionState {
    public final TextAttribute attribute;

    public TextAttributeWrapper(Object obj) {
        this.attribute = (TextAttribute) obj;
    }

    @Override
    public final boolean isSuggestionSelected() {
        return this.attribute.isTextSuggestionSelected();
    }
}
