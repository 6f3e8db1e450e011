// Stand-in for the element Candidates.pickFirst picks: value is it.
package unnamed;

public final class Candidate {
    public final Object value;

    public Candidate(Object value) {
        this.value = value;
    }
}
