// Stand-in for an SDK internal (renamed in the code) that app/consent2/ConsentCheckedListener.java, an R8-merged class, calls:
// compile-only; the companion of app.consent.ConsentState, which callers lock while they make its instance.
package app.support;

public final class ConsentStateCompanion {
}
