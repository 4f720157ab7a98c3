package horoscope;

/** One state of the horoscope order form's state picker. */
public class StateItem {
    public String name = "";

    @Override
    public String toString() {
        return name;
    }
}
