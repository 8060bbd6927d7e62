/*
 * Stand-in for Play services' task OnCompleteListener (see tasks.TaskImpl).
 */
package tasks;

public interface OnCompleteListener {
    void onComplete(TaskImpl task);
}
