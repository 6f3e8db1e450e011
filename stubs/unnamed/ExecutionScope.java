// Stand-in for Compose's RememberManager, passed through change lists.
package unnamed;

public final class ExecutionScope {
}
