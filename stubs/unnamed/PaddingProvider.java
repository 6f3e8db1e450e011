// Stand-in for Compose's PaddingValues interface: padding of each side, left and right by layout direction.
package unnamed;

public interface PaddingProvider {
    float calculateLeftPadding(Direction layoutDirection);

    float calculateRightPadding(Direction layoutDirection);

    float calculateTopPadding();

    float calculateBottomPadding();
}
