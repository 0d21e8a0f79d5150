/*
 * Collects every chunk before decoding once at the end, so a UTF-8 character split across two
 * reads stays intact.
 */
package com.privevo.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a response stream to the end as UTF-8 text.
 */
public class StringUtils {

    public static String inputStreamToString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            // Copies only the count that was read, so no stale bytes are copied.
            out.write(buffer, 0, read);
        }
        return out.toString("UTF-8");
    }
}
