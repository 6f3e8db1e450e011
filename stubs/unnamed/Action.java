// Stand-in for the Compose callbacks the code passes under one type: perform() runs it, and perform(value) hands it a value (an animation frame's value, a prefetched item).
package unnamed;

public interface Action {
    void perform();

    default void perform(Object value) {
        perform();
    }
}
