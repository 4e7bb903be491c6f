/*
 * The three modes the PIN screen opens in. Because the mode is passed by name, renaming a constant
 * leaves old names unrecognised, and valueOf throws on them.
 */
package input;

/**
 * Mode of the PIN pad (ActivityStartPwdInput), passed by name as the "inputType" extra.
 */
public enum InputType {
    Set,
    Input,
    Update
}
