package app.views;

/** The same lookups as views.ViewFinder, under the name this package's callers import. */
public class ViewFinder extends views.ViewFinder {
}
