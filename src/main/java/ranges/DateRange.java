package ranges;

import data.ItemPair;

/** One titled card of the baby-names lists: its title (the pair's first value) is what the card shows, its second the page it opens. */
public class DateRange extends ItemPair {
    public final String title;

    public DateRange(String title, String message) {
        super(title, message);
        this.title = title;
    }
}
