package pdfstore;

/** The PDF store's session settings, the same as dialog.AppUtils keeps. */
public class PdfStoreSettings extends dialog.AppUtils {
}
