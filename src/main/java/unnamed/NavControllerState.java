/*
 * Thin subclass that passes its byte flag straight to NavStateBase.
 */
package unnamed;

public final class NavControllerState extends NavStateBase {

    public NavControllerState(
        byte byteFlag
    ) {
        super(byteFlag);
     }
}
