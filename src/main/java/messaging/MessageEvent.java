/*
 * Carries the metadata of one message event in final fields set once by the constructor: send
 * time, ids, message, OS and event kinds, display text, priority, image URL, topic and token. The
 * constructor stores each argument exactly as given, with no checks, so null values are kept as
 * they are.
 */
package messaging;

public final class MessageEvent {
    public final long sentTime;
    public final String messageId;
    public final String collapseKey;
    public final MessageType messageType;
    public final OsType osType;
    public final String title;
    public final String body;
    public final int priority;
    public final String imageUrl;
    public final EventType eventType;
    public final String topic;
    public final String token;

    public MessageEvent(long sentTime, String messageId, String collapseKey, MessageType messageType, OsType osType, String title, String body, int priority, String imageUrl, EventType eventType, String topic, String token) {
        this.sentTime = sentTime;
        this.messageId = messageId;
        this.collapseKey = collapseKey;
        this.messageType = messageType;
        this.osType = osType;
        this.title = title;
        this.body = body;
        this.priority = priority;
        this.imageUrl = imageUrl;
        this.eventType = eventType;
        this.topic = topic;
        this.token = token;
    }
}
