/*
 * ClickHandler compares against UPDATE to pick its success toast.
 */
package updatepassword;

/**
 * Why the password screen opens: FORGET to reset a forgotten password, UPDATE to change it.
 */
public enum PasswordMode {
    FORGET,
    UPDATE
}
