// Stand-in for Compose ui's SemanticsPropertyReceiver as the description lambdas name it; the same receiver as Scope.
package unnamed;

public class ReportScope extends Scope {
}
