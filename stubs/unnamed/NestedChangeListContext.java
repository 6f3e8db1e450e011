// Stand-in for Compose's nested-change-list error context (nothing reads its outer context or slot writer).
package unnamed;

public final class NestedChangeListContext extends OperationSink {
    public NestedChangeListContext(OperationSink parent, RenderTarget writer, byte kind) {
    }
}
