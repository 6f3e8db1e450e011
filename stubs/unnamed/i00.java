// Stand-in for kotlin's ContinuationImpl under its shortened names: u is invokeSuspend.
package unnamed;

public abstract class i00 extends ContinuationBase {
    public i00(h00 completion) {
        super(completion);
    }

    public abstract Object u(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return u(result);
    }
}
