// Stand-in for Google Play services' Task as the review flow names it (renamed app.tasks.Task in the code).
package app.tasks;

public abstract class Task extends tasks.TaskHandle {
}
