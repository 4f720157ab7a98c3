package app.ads;

/** The home's (unused) ad helper slot: Main_open_new declares it and never sets it. */
public final class AdHelper {
}
