package com.google.android.gms.tasks;

// Stand-in for the Tasks API's internal listener of a completed task.
public interface TaskListener {
    void onComplete(Task task);
}
