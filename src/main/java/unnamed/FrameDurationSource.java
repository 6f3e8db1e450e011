/*
 * Derives a duration by adding start and duration values and multiplying by one million: 1 and 2
 * give 3,000,000.
 */
package unnamed;

public interface FrameDurationSource extends DurationSource {

    int getStartSeconds();

    int getDurationSeconds();

    @Override
    default long getDuration(VectorValue owner2, VectorValue owner3, VectorValue owner4) {
        return (this.getStartSeconds() + this.getDurationSeconds()) * 1000000L;
    }

}
