/*
 * Typed key-value wrapper over an MMKV instance: put writes a value according to its runtime type
 * and commits, and get reads a key back according to the runtime type of a supplied default. With
 * the mmkv field still null, put returns false and get returns the default. Values that are not
 * String, Integer, Long, Boolean or Float are written as JSON strings through Gson.
 */
package app.data;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;

public final class KvStore {
    /**
     * Must be assigned from outside; every method checks it for null instead of creating one.
     */
    public MMKV mmkv;

    /**
     * A null value removes the key. Booleans, longs, floats, ints and strings are stored natively;
     * any other object is stored as a JSON string made by Gson. Returns the commit result.
     */
    public final boolean put(Object value, String key) {
        boolean committed;
        if (value == null) {
            MMKV mmkv = this.mmkv;
            if (mmkv != null) {
                mmkv.remove(key);
                committed = mmkv.commit();
                return committed;
            }
            return false;
        } else {
            MMKV mmkv = this.mmkv;
            if (mmkv != null) {
                if (value instanceof Boolean) {
                    mmkv.putBoolean(key, (Boolean) value);
                } else if (value instanceof Long) {
                    mmkv.putLong(key, ((Number) value).longValue());
                } else if (value instanceof Float) {
                    mmkv.putFloat(key, ((Number) value).floatValue());
                } else {
                    String json;
                    if (value instanceof String) {
                        json = (String) value;
                    } else if (value instanceof Integer) {
                        // Integers are stored natively and committed right here, so they skip the
                        // shared putString below.
                        mmkv.putInt(key, ((Number) value).intValue());
                        committed = mmkv.commit();
                        return committed;
                    } else {
                        json = new Gson().toJson(value);
                    }
                    mmkv.putString(key, json);
                }
                committed = mmkv.commit();
                return committed;
            }
            return false;
        }
    }

    public final Object get(Serializable defaultValue, String key) {
        MMKV mmkv = this.mmkv;
        if (mmkv != null) {
            // The default picks the read method by its simple class name: for example, an Integer
            // default of 0 reads the key with getInt and yields 0 when the key is absent.
            String simpleName = defaultValue.getClass().getSimpleName();
            switch (simpleName) {
                case "String":
                    return mmkv.getString(key, (String) defaultValue);
                case "Integer":
                    return mmkv.getInt(key, (Integer) defaultValue);
                case "Long":
                    return mmkv.getLong(key, (Long) defaultValue);
                case "Boolean":
                    return mmkv.getBoolean(key, (Boolean) defaultValue);
                case "Float":
                    return mmkv.getFloat(key, (Float) defaultValue);
            }
            Gson jsonConverter = new Gson();
            String string = mmkv.getString(key, "");
            String jsonStr = string == null ? "" : string;
            // An absent key and an empty stored string both return the default without parsing.
            if (jsonStr.length() != 0) {
                return jsonConverter.fromJson(jsonStr, (Class) defaultValue);
            }
            return defaultValue;
        }
        return defaultValue;
    }
}
