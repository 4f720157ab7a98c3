package app.format;

/** The number format the unit converters share (grouped, decimals set per call). */
public class FormatOptions extends format.FormatOptions {
}
