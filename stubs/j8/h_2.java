// Stand-in for Google Play services' Task as the review flow names it (renamed j8.h_2 in the code).
package j8;

public interface h_2 {
    /** getResult(). */
    Object g();
}
