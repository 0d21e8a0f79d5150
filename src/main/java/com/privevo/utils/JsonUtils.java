/*
 * Holds one shared pretty-printing Gson instance with EmptyCollectionAdapter registered for all
 * Collection types and EmptyMapAdapter for all Map types. Parse failures are rethrown as
 * UnexpectedException instead of Gson's exception.
 */
package com.privevo.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.privevo.exception.UnexpectedException;

import java.util.Collection;
import java.util.Map;

public class JsonUtils {

    public static final Gson gson = new GsonBuilder().setPrettyPrinting()
            .registerTypeHierarchyAdapter(Collection.class, new EmptyCollectionAdapter())
            .registerTypeHierarchyAdapter(Map.class, new EmptyMapAdapter())
            .create();

    public static String serialize(Object object) {
        return gson.toJson(object);
    }

    public static <T> T deserialize(Class<T> clazz, String data) throws UnexpectedException {
        try {
            // A null or empty string gives null here rather than an exception.
            return gson.fromJson(data, clazz);
        } catch (JsonParseException e) {
            throw new UnexpectedException(e.getMessage(), e);
        }
    }
}
