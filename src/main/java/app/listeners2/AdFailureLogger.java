/*
 * Handles ad load failures by passing the error to the base AdListener and then printing the
 * error's message to standard output. Every value of kind, including values outside 0 to 5, takes
 * the same steps, so the stored kind never changes what happens on a failure.
 */
package app.listeners2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailureLogger extends AdListener {
    /**
     * Set once by the constructor and read only to pick a branch in onAdFailedToLoad.
     */
    public final int kind;

    public AdFailureLogger(int i) {
        this.kind = i;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Each branch first lets the base AdListener handle the error and then prints the text
        // from getMessage, so callers see the same output whatever kind they passed.
        switch (this.kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                System.out.println("Adload Faild : " + loadAdError.getMessage());
                break;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                System.out.println("Adload Faild : " + loadAdError.getMessage());
                break;
            case 2:
                super.onAdFailedToLoad(loadAdError);
                System.out.println("Adload Faild : " + loadAdError.getMessage());
                break;
            case 3:
                super.onAdFailedToLoad(loadAdError);
                System.out.println("Adload Faild : " + loadAdError.getMessage());
                break;
            case 4:
                super.onAdFailedToLoad(loadAdError);
                System.out.println("Adload Faild : " + loadAdError.getMessage());
                break;
            case 5:
                super.onAdFailedToLoad(loadAdError);
                System.out.println("Adload Faild : " + loadAdError.getMessage());
                break;
            default:
                super.onAdFailedToLoad(loadAdError);
                System.out.println("Adload Faild : " + loadAdError.getMessage());
                break;
        }
    }
}
