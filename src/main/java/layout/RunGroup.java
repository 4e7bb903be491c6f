package layout;

/**
 * The group of runs a WidgetRun is laid out with (constraintlayout's analyzer RunGroup,
 * package-private there).
 */
public final class RunGroup {
}
