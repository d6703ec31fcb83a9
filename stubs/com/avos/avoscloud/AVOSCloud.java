package com.avos.avoscloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the LeanCloud SDK's entry point, and for its server: an in-process store of rows by
 * class name, which initialize fills from the data file leancloud-data.json (in stubs/). The
 * keys are not checked.
 */
public class AVOSCloud {
    /**
     * The server's rows by class name. The app only ever holds copies of them.
     */
    static final Map<String, List<AVObject>> TABLES = new HashMap<>();
    private static int lastId;
    private static long lastCreated;

    /**
     * appId and appKey are ignored. Unlike LeanCloud's initialize, which only sets up the SDK,
     * this empties the store, logs out the current user and reloads every row; a missing or
     * unreadable file throws IllegalStateException.
     */
    public static void initialize(Context context, String appId, String appKey) {
        TABLES.clear();
        AVUser.current = null;
        try (InputStream in = AVOSCloud.class.getClassLoader().getResourceAsStream("leancloud-data.json")) {
            JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> classes = data.keys(); classes.hasNext(); ) {
                String className = classes.next();
                JSONArray rows = data.getJSONArray(className);
                for (int i = 0; i < rows.length(); i++) {
                    insert(AVObject.create(className), rows.getJSONObject(i));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("leancloud-data.json can't be read", e);
        }
    }

    /**
     * Empty body, unlike LeanCloud, where this turns on the SDK's debug log.
     */
    public static void setDebugLogEnabled(boolean enabled) {
    }

    private static void insert(AVObject row, JSONObject json) throws JSONException {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof JSONObject && "File".equals(((JSONObject) value).optString("__type"))) {
                value = new AVFile(((JSONObject) value).getString("url"));
            }
            row.values.put(key, value);
        }
        row.objectId = (String) row.values.remove("objectId");
        insert(row);
    }

    /**
     * Stores a row, giving it an objectId when it has none, and a createdAt later than any before.
     */
    static void insert(AVObject row) {
        if (row.objectId == null) {
            row.objectId = String.format("%024x", ++lastId);
        }
        lastCreated = Math.max(System.currentTimeMillis(), lastCreated + 1);
        row.createdAt = new Date(lastCreated);
        table(row.className).add(row);
    }

    static List<AVObject> table(String className) {
        List<AVObject> rows = TABLES.get(className);
        if (rows == null) {
            rows = new ArrayList<>();
            TABLES.put(className, rows);
        }
        return rows;
    }

    static AVObject find(String className, String objectId) {
        for (AVObject row : table(className)) {
            if (row.objectId.equals(objectId)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Hands the server's answer to the app on the main thread, after the call has returned.
     */
    static void deliver(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
