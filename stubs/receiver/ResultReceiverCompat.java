// Stand-in for androidx.media's ResultReceiver (renamed in the code): where a media service sends a
// request's answer.
package receiver;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * send only records the last result and parceling writes nothing; the library receiver delivers
 * results.
 */
public class ResultReceiverCompat implements Parcelable {
    public int lastCode;
    public Bundle lastData;

    public void send(int resultCode, Bundle resultData) {
        lastCode = resultCode;
        lastData = resultData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ResultReceiverCompat> CREATOR = new Creator<ResultReceiverCompat>() {
        @Override
        public ResultReceiverCompat createFromParcel(Parcel in) {
            return new ResultReceiverCompat();
        }

        @Override
        public ResultReceiverCompat[] newArray(int size) {
            return new ResultReceiverCompat[size];
        }
    };
}
