package unnamed;
// Stand-in for the receiver of DispatchAction kind 1: a zero-argument function named K0.

public interface er2 {
    Object K0();
}
