package app.launcher;

/** Builds the query URLs of payment requests (HomeActionHandler.addParams). */
public interface PaymentHttpClient {
    String addParams(String url, java.util.Map<?, ?> params);
}
