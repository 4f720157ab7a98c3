/*
 * Routes each click on the fourth step's views to one of nineteen static handlers on
 * Mat_Step_four_fragment, picked by the index fixed at construction and given the fragment and the
 * clicked view. One class stands in for many listener types, so every view that needs a different
 * action gets its own instance with its own index.
 */
package brinoria.matrimony_lib.Fragments;

import android.view.View;

public final class StepFourClickDispatcher implements View.OnClickListener {
    public final int index;
    public final Mat_Step_four_fragment fragment;

    public StepFourClickDispatcher(Mat_Step_four_fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The number words in the handler names don't follow the case numbers (case 1 calls
        // onStepFourClickTwelve, for example), so find a view's handler through this switch, not
        // by its name.
        switch (index) {
            case 0: Mat_Step_four_fragment.onCreateViewClick(fragment, v); break;
            case 1: Mat_Step_four_fragment.onStepFourClickTwelve(fragment, v); break;
            case 2: Mat_Step_four_fragment.onStepFourClickThirteen(fragment, v); break;
            case 3: Mat_Step_four_fragment.onActionClick(fragment, v); break;
            case 4: Mat_Step_four_fragment.onStepFourClickFifteen(fragment, v); break;
            case 5: Mat_Step_four_fragment.onStepFourClickSixteen(fragment, v); break;
            case 6: Mat_Step_four_fragment.onVakkuruthiEditClick(fragment, v); break;
            case 7: Mat_Step_four_fragment.onStepFourClickEighteen(fragment, v); break;
            case 8: Mat_Step_four_fragment.onCreateViewClickTwo(fragment, v); break;
            case 9: Mat_Step_four_fragment.onStepFourClickThree(fragment, v); break;
            case 10: Mat_Step_four_fragment.onStepFourClickFour(fragment, v); break;
            case 11: Mat_Step_four_fragment.onCreateViewClickFive(fragment, v); break;
            case 12: Mat_Step_four_fragment.onStepFourClickSix(fragment, v); break;
            case 13: Mat_Step_four_fragment.onSecondImageClick(fragment, v); break;
            case 14: Mat_Step_four_fragment.onStepFourClickEight(fragment, v); break;
            case 15: Mat_Step_four_fragment.onStepFourClick(fragment, v); break;
            case 16: Mat_Step_four_fragment.onOptionClick(fragment, v); break;
            case 17: Mat_Step_four_fragment.onShowVakkuruthiClick(fragment, v); break;
            // Every index outside 0 to 17, such as 18 or -1, lands here.
            default: Mat_Step_four_fragment.onShowVakkuruthiEditClick(fragment, v); break;
        }

    }
}
