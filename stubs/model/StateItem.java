// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: the state picker item of the horoscope registration form.
package model;

public class StateItem implements lk.d_2 {
    public String name;
}
