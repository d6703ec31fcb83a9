package com.avos.avoscloud;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the LeanCloud SDK's AVObject: one row of a class. An AVObject put into a field is
 * kept there as a pointer (class name and objectId).
 */
public class AVObject {
    final String className;
    String objectId;
    Date createdAt;
    final Map<String, Object> values = new HashMap<>();

    public AVObject(String className) {
        this.className = className;
    }

    public static AVObject createWithoutData(String className, String objectId) {
        AVObject pointer = create(className);
        pointer.objectId = objectId;
        return pointer;
    }

    static AVObject create(String className) {
        return "_User".equals(className) ? new AVUser() : new AVObject(className);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public int getInt(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public AVFile getAVFile(String key) {
        Object value = values.get(key);
        return value instanceof AVFile ? (AVFile) value : null;
    }

    public AVObject getAVObject(String key) {
        Object value = values.get(key);
        return value instanceof AVObject ? (AVObject) value : null;
    }

    public String getObjectId() {
        return objectId;
    }

    /**
     * A new object becomes a new row; a stored one writes its fields into its row.
     */
    public void saveInBackground(final SaveCallback callback) {
        final AVException error = save();
        AVOSCloud.deliver(new Runnable() {
            @Override
            public void run() {
                callback.done(error);
            }
        });
    }

    AVException save() {
        AVObject row;
        if (objectId == null) {
            row = create(className);
            AVOSCloud.insert(row);
            objectId = row.objectId;
            createdAt = row.createdAt;
        } else {
            row = AVOSCloud.find(className, objectId);
            if (row == null) {
                return new AVException(101, "Object not found.");
            }
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof AVObject) {
                value = createWithoutData(((AVObject) value).className, ((AVObject) value).objectId);
            }
            row.values.put(entry.getKey(), value);
        }
        return null;
    }

    /**
     * The app's copy of a stored row. A pointer in an included field comes with its row's fields;
     * any other stays a bare pointer. A user's password is never handed out.
     */
    AVObject copy(Collection<String> includes) {
        AVObject copy = createWithoutData(className, objectId);
        copy.createdAt = createdAt;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof AVObject) {
                AVObject pointer = (AVObject) value;
                AVObject target = includes.contains(entry.getKey())
                        ? AVOSCloud.find(pointer.className, pointer.objectId) : null;
                value = target != null ? target.copy(Collections.<String>emptySet())
                        : createWithoutData(pointer.className, pointer.objectId);
            }
            copy.values.put(entry.getKey(), value);
        }
        copy.values.remove("password");
        return copy;
    }

    /**
     * A field's value as the server compares it: objectId and createdAt are fields too.
     */
    Object field(String key) {
        if ("objectId".equals(key)) {
            return objectId;
        }
        if ("createdAt".equals(key)) {
            return createdAt;
        }
        return values.get(key);
    }

    /**
     * Values match when they are equal and of one type; pointers match by class and objectId.
     */
    static boolean same(Object a, Object b) {
        if (a instanceof AVObject && b instanceof AVObject) {
            return ((AVObject) a).className.equals(((AVObject) b).className)
                    && ((AVObject) a).objectId != null
                    && ((AVObject) a).objectId.equals(((AVObject) b).objectId);
        }
        return a != null && a.equals(b);
    }
}
