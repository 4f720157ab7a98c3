// Stand-in for the Paytm native SDK's one-click response (renamed oneclick.OneClickResponse in the code;
// Paytm SDK, not served): a parcelable with its JSON body.
package oneclick;

import android.os.Parcel;
import android.os.Parcelable;

public final class OneClickResponse implements Parcelable {
    public final String body;

    public OneClickResponse(String body) {
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(body);
    }

    public static final Creator<OneClickResponse> CREATOR = new Creator<OneClickResponse>() {
        @Override
        public OneClickResponse createFromParcel(Parcel source) {
            return new OneClickResponse(source.readString());
        }

        @Override
        public OneClickResponse[] newArray(int size) {
            return new OneClickResponse[size];
        }
    };
}
