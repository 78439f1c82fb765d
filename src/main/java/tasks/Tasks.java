/*
 * Static helpers that wait for a task's outcome and build tasks that are already finished. await
 * returns at once for a complete task. Otherwise it registers one BlockingListener for both
 * success and failure on a shared executor and waits on it. In both cases getResult turns a failed
 * task into an ExecutionException that wraps the task's exception.
 */
package tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import common.Preconditions;

public final class Tasks {
  private static void waitForCompletion(MemeProperties task, CompletionListener listener) {
    Executor executor = MyStickerProperties.EXECUTOR;
    task.addSuccessListener(executor, listener);
    task.addFailureListener(executor, listener);
  }

  public static <ResultT> ResultT await(MemeProperties<ResultT> task) throws  InterruptedException, ExecutionException {
    Preconditions.checkNotNull(task, "Task must not be null");
    if (task.isComplete()) {
      return (ResultT) getResult(task);
    }
    BlockingListener waiter = new BlockingListener(null);
    waitForCompletion(task, waiter);
    // The result is read only after the waiter returns.
    waiter.await();
    return (ResultT) getResult(task);
  }

  /**
   * Returns a task already completed with the given result, so await on it returns at once.
   */
  public static MemeProperties forResult(Object result) {
    SettableTask source = new SettableTask<>();
    source.setResult(result);
    return source;
  }

  public static MemeProperties forException(Exception exception) {
    SettableTask source = new SettableTask<>();
    source.setException(exception);
    return source;
  }

  /**
   * A failed task throws with its exception as the cause; a successful one returns its result.
   */
  private static Object getResult(MemeProperties task) throws ExecutionException {
    if (!task.isSuccessful()) {
      throw new ExecutionException(task.getException());
    }
    return task.getResult();
  }
}
