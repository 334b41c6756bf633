/*
 * Eagerly created singleton returned by getInstance; it holds no state.
 */
package task;

public class TaskRunner {
    private static final TaskRunner INSTANCE = new TaskRunner();

    public static TaskRunner getInstance() {
        return INSTANCE;
    }
}
