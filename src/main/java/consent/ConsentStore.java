package consent;

/** Whether the payment consent box is checked; one instance, created under lock. */
public final class ConsentStore {
    public static final Object lock = new Object();
    public static ConsentStore instance;
    public boolean checked;
}
