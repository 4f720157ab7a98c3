// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: lifecycle CreationExtras.
package n1;

public class d_2 {
}
