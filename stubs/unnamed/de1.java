// Stand-in for Compose's nested-change-list error context: the outer context and the slot writer it reports from.
package unnamed;

public final class de1 extends OperationSink {
    public final OperationSink parent;
    public final RenderTarget writer;

    public de1(OperationSink parent, RenderTarget writer, byte kind) {
        this.parent = parent;
        this.writer = writer;
    }
}
