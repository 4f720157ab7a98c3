package brinoria.matrimony_lib.Fragments;

/**
 * The don't-show list's load-more, as the shared task runner calls it: load_more is posted to the
 * match list's queue, as the list's own load-more listener does.
 */
public final class Mat_Dontshow_profile$insilation$1 {

    public static void loadMoreFromListener(Mat_Dontshow_profile fragment) {
        Mat_Dontshow_profile.Companion.getMatch_list().post(fragment::load_more);
    }
}
