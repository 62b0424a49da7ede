/*
 * Each method forwards to JSONObject's optString, optInt or optFloat with the caller's default, so
 * parsing code reads absent or mistyped fields without a try block.
 */
package com.ad.goply.letag.ad.util;

import org.json.JSONObject;

/**
 * Typed reads that never throw: the default comes back when the key is absent or its value can't
 * be read as that type.
 */
public class JsonUtils {
    public static String GetString(JSONObject _json, String _key, String _default) {
        return _json.optString(_key, _default);
    }

    public static int GetInt(JSONObject _json, String _key, int _default) {
        return _json.optInt(_key, _default);
    }

    public static float GetFloat(JSONObject _json, String _key, float _default) {
        return _json.optFloat(_key, _default);
    }
}
