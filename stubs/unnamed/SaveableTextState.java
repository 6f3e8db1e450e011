// Stand-in for a saveable Compose text-field-like state: a SaveableText value (a) and three more parts.
package unnamed;

public final class SaveableTextState {
    public SaveableText a;
    public Object b;
    public Object c;
    public Object d;
}
