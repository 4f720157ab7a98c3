package app.model;

import java.util.Date;

/** One row of transactionTable as the cash book lists it; category and transactionType both hold "Income" or "Expense". */
public final class TransactionEntry {
    public final int id;
    public final float amount;
    public final String category;
    public final String description;
    public final Date date;
    public final String transactionType;
    public final String type;
    public final String reason;
    public final String title;

    public TransactionEntry(int id, float amount, String category, String description, Date date, String transactionType, String reason) {
        this.id = id;
        this.amount = amount;
        this.category = category;
        this.description = description;
        this.date = date;
        this.transactionType = transactionType;
        this.type = transactionType;
        this.reason = reason;
        this.title = reason;
    }
}
