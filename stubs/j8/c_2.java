// Stand-in for Google Play services' OnSuccessListener (renamed j8.c_2 in the code).
package j8;

public interface c_2 {
    void onSuccess(Object result);
}
