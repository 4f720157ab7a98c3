// Stand-in for Gson's ObjectConstructor (an SDK internal, renamed in the code): makes an instance.
package tasks;

public interface InstanceFactory {
    Object construct();
}
