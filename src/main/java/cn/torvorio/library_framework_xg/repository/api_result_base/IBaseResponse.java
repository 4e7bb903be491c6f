/*
 * Defines the contract for a network response carrying a status code, a message and an optional
 * payload. DefaultImpls supplies static helpers that implementations can delegate to. Three of
 * them classify the code against the shared response configuration, and one serializes the
 * response.
 */
package cn.torvorio.library_framework_xg.repository.api_result_base;

import com.google.gson.Gson;

import app.core.AppBase;

import androidx.annotation.Keep;

import app.identity.OaidProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 网络请求接口统一返回数据的基类，封装了数据、状态值、提示语，实现类继承后封装自定义response
 */
@Keep
public interface IBaseResponse<T> {
    int code();

    @NotNull
    String msg();

    @Nullable
    T data();

    boolean isTokenInvalid();

    boolean isFailed();

    boolean isSuccess();

    @NotNull
    String toJsonString();

    final class DefaultImpls {
        /**
         * isFailed is the exact negation of isSuccess. A token-invalid code therefore also counts
         * as failed, unless the configuration makes the two codes equal.
         */
        public static <T> boolean isFailed(IBaseResponse<T> iBaseResponse) {
            int code = iBaseResponse.code();
            AppBase.ResponseConfig config = OaidProvider.getInstance().getResponseConfig();
            // 0 is the success code
            return code != config.successCode;
        }

        public static <T> boolean isSuccess(IBaseResponse<T> iBaseResponse) {
            int code = iBaseResponse.code();
            AppBase.ResponseConfig config = OaidProvider.getInstance().getResponseConfig();
            return code == config.successCode;
        }

        public static <T> boolean isTokenInvalid(IBaseResponse<T> iBaseResponse) {
            int code = iBaseResponse.code();
            AppBase.ResponseConfig config = OaidProvider.getInstance().getResponseConfig();
            // -1 marks an invalid token
            return code == config.tokenInvalidCode;
        }

        @NotNull
        public static <T> String toJsonString(IBaseResponse<T> iBaseResponse) {
            // Gson serializes the implementing object's fields by reflection, not the code(),
            // msg() and data() methods. The output keys therefore follow the implementation's
            // field names.
            String json = new Gson().toJson(iBaseResponse);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            return json;
        }
    }
}
