package brinoria.matrimony_lib.Fragments;

import android.view.View;

import retrofit2.Response;

/**
 * Keeps a retrofit2 Response with the fragment so a later click can use that call's result. All
 * eight targets are in Mat_Match_full_view_fragment$first_load$1.
 */
public final class MatchFullViewResponseClickHandler implements View.OnClickListener {
    public final int selector;
    public final Mat_Match_full_view_fragment fragment;
    public final Response response;

    /**
     * The two constructors differ only in argument order and store the same fields.
     */
    public MatchFullViewResponseClickHandler(Mat_Match_full_view_fragment fragment, Response response,
            int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.response = response;
    }

    public MatchFullViewResponseClickHandler(Response response, Mat_Match_full_view_fragment fragment,
            int selector) {
        this.selector = selector;
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                Mat_Match_full_view_fragment$first_load$1.onFirstResponseClick(fragment, response, v);
                break;
            case 1:
                Mat_Match_full_view_fragment$first_load$1.onSecondResponseClick(fragment, response, v);
                break;
            case 2:
                Mat_Match_full_view_fragment$first_load$1.onThirdResponseClick(fragment, response, v);
                break;
            case 3:
                Mat_Match_full_view_fragment$first_load$1.onFourthResponseClick(fragment, response, v);
                break;
            case 4:
                Mat_Match_full_view_fragment$first_load$1.onFifthResponseClick(fragment, response, v);
                break;
            case 5:
                Mat_Match_full_view_fragment$first_load$1.onSixthResponseClick(fragment, response, v);
                break;
            case 6:
                Mat_Match_full_view_fragment$first_load$1.onSeventhResponseClick(fragment, response, v);
                break;
            // Selector 7 and every value outside 0 to 6 run the eighth action.
            default:
                Mat_Match_full_view_fragment$first_load$1.onEighthResponseClick(fragment, response, v);
                break;
        }
    }
}
