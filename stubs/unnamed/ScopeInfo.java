// Stand-in for Compose ui's semantics info of a node (SemanticsInfo).
package unnamed;

public interface ScopeInfo {
    void applyTo(ReportScope scope);
}
