package base;

/** The same bottom sheet base as r8.BaseSheetFragment, under the name this package's sheets extend. */
public class BaseSheetFragment extends r8.BaseSheetFragment {
}
