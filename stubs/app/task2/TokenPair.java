// Stand-in for Firebase Messaging's topic operation (an SDK internal, renamed in the code): an operation
// ("S" subscribe, "U" unsubscribe) on a topic, stored as "operation!topic".
package app.task2;

import java.util.regex.Pattern;

public final class TokenPair {
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    public final String operation;
    public final String topic;
    public final String key;

    public TokenPair(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.key = operation + "!" + topic;
    }
}
