/*
 * Open subclass of LifecycleFragment that adds no members of its own.
 */
package app.dialog;

public class BaseLifecycleFragment extends LifecycleFragment {
}
