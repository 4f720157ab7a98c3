// Stand-in for AndroidX's MutableLiveData under its renamed name in the code (h: post a value).
package androidx.lifecycle;

public class c0_2 extends MutableLiveData<Object> {
    public void h(Object value) {
        postValue(value);
    }
}
