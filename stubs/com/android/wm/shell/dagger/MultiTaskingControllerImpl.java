// Stand-in for HyperOS wm-shell's multi-tasking holder (com.android.wm.shell.dagger.
// MultiTaskingControllerImpl), holding only what FreeformBlankTapHook looks up: getInstance(),
// getMiuiFreeformModeController() (whose mMainExecutor runs pinAllFreeForm()) and
// getMultiTaskingTaskRepository() (the freeform tasks in z-order and each task's info: id, bounds,
// scale and state getters; the controller's mMultiTaskingTaskRepository holds the same repository). The hook reaches the controller, the repository and the task infos only
// through these getters, so their stand-ins are nested here. Here the repository holds the tasks a
// test adds, and pinning marks every task pinned.
package com.android.wm.shell.dagger;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MultiTaskingControllerImpl {
    private static final MultiTaskingControllerImpl INSTANCE = new MultiTaskingControllerImpl();

    /** One freeform task as the repository describes it. */
    public static class TaskInfo {
        private final int taskId;
        private final Rect bounds;
        public boolean pinned;

        public TaskInfo(int taskId, Rect bounds) {
            this.taskId = taskId;
            this.bounds = bounds;
        }

        public int getTaskId() {
            return taskId;
        }

        public Rect getBounds() {
            return bounds;
        }

        public float getFreeformScale() {
            return 1f;
        }

        public boolean isNormalState() {
            return !pinned;
        }

        public boolean isMiniState() {
            return false;
        }

        public boolean isInPinMode() {
            return pinned;
        }

        public boolean isExiting() {
            return false;
        }

        public boolean isInAnimating() {
            return false;
        }
    }

    /** The freeform tasks, topmost first. */
    public static class TaskRepository {
        public final List<TaskInfo> tasks = new ArrayList<>();

        public List<Integer> getFreeformTasksInZOrder() {
            List<Integer> ids = new ArrayList<>();
            for (TaskInfo task : tasks) {
                ids.add(task.getTaskId());
            }
            return ids;
        }

        public List<TaskInfo> getMiuiFreeformModeTaskInfoList() {
            return new ArrayList<>(tasks);
        }

        public TaskInfo getMiuiFreeformTaskInfo(int taskId) {
            for (TaskInfo task : tasks) {
                if (task.getTaskId() == taskId) {
                    return task;
                }
            }
            return null;
        }
    }

    /** The shell's main-thread executor (here it runs each task at once). */
    public static class ShellExecutor implements Executor {
        @Override
        public void execute(Runnable runnable) {
            runnable.run();
        }
    }

    /** The freeform mode's controller; its actions run on the shell's main executor. */
    public static class FreeformModeController {
        private final ShellExecutor mMainExecutor = new ShellExecutor();
        /** Read by the hook when it has the controller but not the holder. */
        final TaskRepository mMultiTaskingTaskRepository;

        FreeformModeController(TaskRepository repository) {
            this.mMultiTaskingTaskRepository = repository;
        }

        public void pinAllFreeForm() {
            for (TaskInfo task : mMultiTaskingTaskRepository.tasks) {
                task.pinned = true;
            }
        }
    }

    private final TaskRepository repository = new TaskRepository();
    private final FreeformModeController controller = new FreeformModeController(repository);

    public static MultiTaskingControllerImpl getInstance() {
        return INSTANCE;
    }

    public FreeformModeController getMiuiFreeformModeController() {
        return controller;
    }

    public TaskRepository getMultiTaskingTaskRepository() {
        return repository;
    }
}
