package mugurtham;

/**
 * One muhurtham service's price from the services master: its name, price, the price before the
 * discount, the discount percent, a note and the GST note.
 */
public class MugurthaPriceItem {
    public String name = "";
    public String amount = "";
    public String actualAmount = "";
    public String discountPercent = "0";
    public String infoText = "";
    public String gstText = "";

    public String getLabel() {
        return infoText;
    }

    public String getOriginalPrice() {
        return actualAmount;
    }

    public String getDiscount() {
        return discountPercent;
    }
}
