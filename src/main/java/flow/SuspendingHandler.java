/*
 * Declares a handler with a process step that takes an object and a continuation, and a release
 * step for that object.
 */
package flow;

import base.Unit;

import coroutines.Continuation;

public interface SuspendingHandler {
    Object process(Object obj, Continuation<? super Unit> continuation);

    void release(Object obj);
}
