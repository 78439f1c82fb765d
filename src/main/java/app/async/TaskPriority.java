/*
 * Job compares ordinals, so a constant declared later leaves the queue earlier.
 */
package app.async;

/** Order in which queued tasks leave the default executor's queue: HIGH first. */
public enum TaskPriority {
    MEDIUM, HIGH
}
