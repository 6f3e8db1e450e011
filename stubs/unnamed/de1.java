// Stand-in for Compose's nested-change-list error context (nothing reads its outer context or slot writer).
package unnamed;

public final class de1 extends OperationSink {
    public de1(OperationSink parent, RenderTarget writer, byte kind) {
    }
}
