// Stand-in for the receiver of DispatchAction kind 1: a zero-argument function named K0.
package unnamed;

public interface ReceiverFunction {
    Object K0();
}
