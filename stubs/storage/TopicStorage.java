// Stand-in for Firebase Messaging's shared-preferences queue (an SDK internal, renamed in the code): the
// pending topic operations, kept in order in a preference string.
package storage;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Loads the queue from the preference string and saves it again after each successful delete; key
 * and separator are fixed here, and the executor is stored but never used for the write.
 */
public final class TopicStorage {
    public final Object prefs;
    public final Object key;
    public final Object separator;
    public final Object topics = new ArrayDeque<String>();
    public final Executor executor;

    private TopicStorage(SharedPreferences prefs, String key, String separator, Executor executor) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
    }

    @SuppressWarnings("unchecked")
    public static TopicStorage create(SharedPreferences prefs, Executor executor) {
        TopicStorage storage = new TopicStorage(prefs, "topic_operation_queue", ",", executor);
        synchronized (storage.topics) {
            for (String item : prefs.getString("topic_operation_queue", "").split(",", -1)) {
                if (!item.isEmpty()) {
                    ((ArrayDeque<String>) storage.topics).add(item);
                }
            }
        }
        return storage;
    }

    @SuppressWarnings("unchecked")
    public String read() {
        synchronized (topics) {
            return ((ArrayDeque<String>) topics).peek();
        }
    }

    @SuppressWarnings("unchecked")
    public boolean delete(String item) {
        synchronized (topics) {
            boolean removed = ((ArrayDeque<String>) topics).remove(item);
            if (removed) {
                StringBuilder sb = new StringBuilder();
                for (String topic : (ArrayDeque<String>) topics) {
                    sb.append(topic).append(separator);
                }
                ((SharedPreferences) prefs).edit().putString((String) key, sb.toString()).apply();
            }
            return removed;
        }
    }
}
