/*
 * Truecaller callback that matches the profile's country code to a dialing code, strips that code
 * from the number and passes the result to Mat_Mobile_Number.launchHome; failure and verification
 * callbacks do nothing.
 */
package brinoria.matrimony_lib.Activity

import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import java.util.Locale

internal class SdkCallback : ITrueCallback {

    override fun onSuccessProfileShared(trueProfile: TrueProfile) {

        var main_code = ""
        // The scan does not stop at a match, so the last entry whose iso equals the lowercased
        // country code wins; with no match, main_code stays empty.
        for (i in 0..Mat_Mobile_Number.arrayList!!.size-1) {
            if (Mat_Mobile_Number.arrayList!!.get(i).iso == trueProfile.countryCode.lowercase(Locale.ROOT)) {
                main_code = Mat_Mobile_Number.arrayList!!.get(i).phoneCode
            }
        }

        // replace removes every occurrence of main_code in the number, not only a leading one.
        val mobile =
            trueProfile.phoneNumber.replace(main_code, "")

        Mat_Mobile_Number.launchHome(
            mobile, main_code, trueProfile.signature, "1", "", ""
        )
    }

    override fun onFailureProfileShared(trueError: TrueError) {

    }

    override fun onVerificationRequired(trueError: TrueError?) {
    }
}
