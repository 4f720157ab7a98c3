package tj;

import java.text.DecimalFormat;

/** The number format the unit converters share (grouped, decimals set per call). */
public class FormatOptions extends DecimalFormat {
}
