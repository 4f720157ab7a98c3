package horoscope;

/** One state of the horoscope order form's state picker. */
public class StateItem implements search.TitledItem {
    public String name = "";

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
