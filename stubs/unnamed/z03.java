// Stand-in for kotlin.Unit as the compiled lambdas name it: z03.a is the one Unit value they return.
package unnamed;

public final class z03 {
    public static final z03 a = new z03();

    private z03() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
