package app.auth;

import com.valtedex.hidden.repository.bean.LoginUser;

/**
 * The result of a login request: the logged-in user, or the failure's code and message.
 */
public interface LoginCallback {
    void onFailure(int code, String message);

    void onSuccess(LoginUser user);
}
