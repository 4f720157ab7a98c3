package pdfstore;

/** The PDF store's setup calls (theme, language, home screen), the same as dialog.AppUtils keeps. */
public class PdfStoreSetup extends dialog.AppUtils {
}
