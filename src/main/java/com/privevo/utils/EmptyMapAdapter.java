/*
 * Gson serializer for string-keyed maps that turns a null or empty map into null instead of an
 * empty JSON object, and otherwise builds an object whose values are serialized through the
 * context.
 */
package com.privevo.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;

class EmptyMapAdapter implements JsonSerializer<Map<String, ?>> {

    @Override
    public JsonElement serialize(Map<String, ?> src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null || src.isEmpty()) {
            return null;
        }

        JsonObject map = new JsonObject();

        for (String key : src.keySet()) {
            JsonElement element = context.serialize(src.get(key));

            map.add(key, element);
        }

        return map;
    }
}
