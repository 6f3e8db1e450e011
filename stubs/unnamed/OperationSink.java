// Stand-in for Compose's operation error context, passed through change lists.
package unnamed;

public class OperationSink {
}
