package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the LeanCloud SDK's AVQuery, run by the in-process store over its rows.
 */
public class AVQuery<T extends AVObject> {
    private static final Pattern DELETE =
            Pattern.compile("delete\\s+from\\s+(\\w+)\\s+where\\s+objectId\\s*=\\s*\\?", Pattern.CASE_INSENSITIVE);

    private final String className;
    private final Map<String, Object> equalTo = new HashMap<>();
    private final Map<String, String> contains = new HashMap<>();
    private final Set<String> includes = new HashSet<>();
    private String descending;

    public AVQuery(String className) {
        this.className = className;
    }

    public AVQuery<T> whereEqualTo(String key, Object value) {
        equalTo.put(key, value);
        return this;
    }

    /**
     * Rows whose text field holds the given text.
     */
    public AVQuery<T> whereContains(String key, String substring) {
        contains.put(key, substring);
        return this;
    }

    public AVQuery<T> orderByDescending(String key) {
        descending = key;
        return this;
    }

    public AVQuery<T> include(String key) {
        includes.add(key);
        return this;
    }

    @SuppressWarnings("unchecked")
    public void findInBackground(final FindCallback<T> callback) {
        final List<T> found = new ArrayList<>();
        for (AVObject row : AVOSCloud.table(className)) {
            if (matches(row)) {
                found.add((T) row.copy(includes));
            }
        }
        if (descending != null) {
            Collections.sort(found, new Comparator<T>() {
                @Override
                public int compare(T a, T b) {
                    return ((Comparable<Object>) b.field(descending)).compareTo(a.field(descending));
                }
            });
        }
        AVOSCloud.deliver(new Runnable() {
            @Override
            public void run() {
                callback.done(found, null);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void getInBackground(String objectId, final GetCallback<T> callback) {
        AVObject row = AVOSCloud.find(className, objectId);
        final T object = row == null ? null : (T) row.copy(includes);
        final AVException error = row == null ? new AVException(101, "Object not found.") : null;
        AVOSCloud.deliver(new Runnable() {
            @Override
            public void run() {
                callback.done(object, error);
            }
        });
    }

    /**
     * Runs the one statement the app sends, "delete from <class> where objectId=?", with its bound
     * value; any other statement fails.
     */
    public static void doCloudQueryInBackground(String cql,
                                                final CloudQueryCallback<AVCloudQueryResult> callback,
                                                Object... params) {
        Matcher delete = DELETE.matcher(cql.trim());
        final AVException error;
        if (delete.matches() && params.length == 1) {
            List<AVObject> rows = AVOSCloud.table(delete.group(1));
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (AVObject.same(rows.get(i).objectId, params[0])) {
                    rows.remove(i);
                }
            }
            error = null;
        } else {
            // LeanCloud runs general CQL; here any statement other than the single delete yields
            // code 300.
            error = new AVException(300, "CQL statement not supported: " + cql);
        }
        AVOSCloud.deliver(new Runnable() {
            @Override
            public void run() {
                callback.done(error == null ? new AVCloudQueryResult() : null, error);
            }
        });
    }

    private boolean matches(AVObject row) {
        for (Map.Entry<String, Object> condition : equalTo.entrySet()) {
            if (!AVObject.same(row.field(condition.getKey()), condition.getValue())) {
                return false;
            }
        }
        for (Map.Entry<String, String> condition : contains.entrySet()) {
            Object value = row.field(condition.getKey());
            if (!(value instanceof String) || !((String) value).contains(condition.getValue())) {
                return false;
            }
        }
        return true;
    }
}
