/*
 * Empty Gson TypeToken subclass that captures Map<String, ? extends Object> as a runtime type.
 */
package cn.torvorio.library_framework.manager;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ManagerAppConfig$getAllConfigAsMapFromString$1 extends TypeToken<Map<String, ? extends Object>> {
}
