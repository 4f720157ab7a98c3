package ranges;

/** One titled card of the baby-names lists: its title is what the card shows. */
public class DateRange {
    public String title;
}
