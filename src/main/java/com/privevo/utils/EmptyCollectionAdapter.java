package com.privevo.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Serializes a collection as a JSON array, but returns null for a null or empty collection so Gson
 * leaves that field out instead of writing an empty array.
 */
class EmptyCollectionAdapter implements JsonSerializer<Collection<?>> {

    @Override
    public JsonElement serialize(Collection<?> src, Type typeOfSrc, JsonSerializationContext context) {
        // Gson drops a null result unless nulls are serialized, so an empty collection and null
        // are written alike.
        if (src == null || src.isEmpty()) {
            return null;
        }

        JsonArray array = new JsonArray();

        for (Object element : src) {
            // Each element goes through the context so its own adapters apply; a null element
            // becomes JSON null.
            array.add(context.serialize(element));
        }

        return array;
    }
}
