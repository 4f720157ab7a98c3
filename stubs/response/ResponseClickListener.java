// Stand-in for an SDK internal (renamed in the code): a value written by the JSON stream writer.
package response;

public interface ResponseClickListener {
}
