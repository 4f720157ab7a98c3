// Stand-in for Play Billing's ProductDetails (renamed v3.MonthFragmentModern in the code): a product the
// store offers, with its one-time offer price.
package v3;

public final class MonthFragmentModern {
    public final String productId;
    public final String name;
    public final String title;
    public final String description;
    private final Offer offer;

    public MonthFragmentModern(String productId, String name, String title, String description, String formattedPrice) {
        this.productId = productId;
        this.name = name;
        this.title = title;
        this.description = description;
        this.offer = new Offer(formattedPrice);
    }

    /** getOneTimePurchaseOfferDetails. */
    public Offer offerDetails() {
        return offer;
    }

    public static final class Offer {
        public final String formattedPrice;

        public Offer(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }
    }
}
