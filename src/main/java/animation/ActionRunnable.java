/*
 * Abstract marker base for runnables; it adds nothing to Runnable itself.
 */
package animation;

public abstract class ActionRunnable implements Runnable {}
