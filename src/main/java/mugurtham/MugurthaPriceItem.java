package mugurtham;

/** One service's price row from the muhurtham master data. */
public class MugurthaPriceItem {
    public String label = "";
    public String originalPrice = "";
    public String price = "";
    public String discount = "0";

    public String getLabel() {
        return label;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getDiscount() {
        return discount;
    }
}
