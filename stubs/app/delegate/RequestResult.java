// Stand-in for the Facebook SDK's image download result (renamed app.delegate.RequestResult in the code).
package app.delegate;

public class RequestResult {
    public Object bitmap;
    public Exception error;
}
