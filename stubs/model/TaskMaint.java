// Stand-in for the game client's TaskMaint (host): the player's main task.
package model;

public class TaskMaint {
    public int taskId;

    public TaskMaint(int taskId) {
        this.taskId = taskId;
    }
}
