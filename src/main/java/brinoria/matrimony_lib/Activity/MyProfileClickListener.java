/*
 * Dispatches to ten static Mat_My_Profile handlers from one class: the index set in the
 * constructor selects which one receives the activity and the clicked view.
 */
package brinoria.matrimony_lib.Activity;

// Routes view clicks of the profile screen by index.
public final class MyProfileClickListener implements android.view.View.OnClickListener {

    public final int index;
    public final Mat_My_Profile myProfile;

    /**
     * Both fields are final, so an instance always routes to the same handler for the activity it
     * was built with.
     */
    public MyProfileClickListener(Mat_My_Profile myProfile, int index) {
        this.index = index;
        this.myProfile = myProfile;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (index) {
            case 0:
                Mat_My_Profile.onEditPreferenceClickHandler(myProfile, v);
                return;
            case 1:
                Mat_My_Profile.onEditPartnerPrefClickHandler(myProfile, v);
                return;
            case 2:
                Mat_My_Profile.onVerifyEmailClickHandler(myProfile, v);
                return;
            case 3:
                Mat_My_Profile.refreshPhotosHandler(myProfile, v);
                return;
            case 4:
                Mat_My_Profile.showFirstJathakamHandler(myProfile, v);
                return;
            case 5:
                Mat_My_Profile.showSecondJathakamHandler(myProfile, v);
                return;
            case 6:
                Mat_My_Profile.onHowToShowClickHandler(myProfile, v);
                return;
            case 7:
                Mat_My_Profile.onNextImageClickHandler(myProfile, v);
                return;
            case 8:
                Mat_My_Profile.onPreviousImageClickHandler(myProfile, v);
                return;
            // Indexes outside 0 to 8, not just 9, fall through to onPhotoClickHandler, so an
            // unexpected index opens the photo handler rather than failing.
            default:
                Mat_My_Profile.onPhotoClickHandler(myProfile, v);
                return;
        }
    }
}
