// Stand-in for the text input interface that tells whether a suggestion is selected.
package unnamed;

public interface SuggestionState {
    boolean isSuggestionSelected();
}
