/*
 * Splits a login outcome into two calls, so implementers handle the user and the error separately.
 */
package app.auth;

import com.valtedex.hidden.repository.bean.LoginUser;

/**
 * Receives the result of a login request: the logged-in user, or the server's code and message.
 */
public interface LoginCallback {
    void onFailure(int code, String message);

    void onSuccess(LoginUser loginUser);
}
