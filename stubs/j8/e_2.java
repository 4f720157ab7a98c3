// Stand-in for Google Play services' OnCompleteListener (renamed j8.e_2 in the code).
package j8;

public interface e_2 {
    void R(h_2 task);
}
