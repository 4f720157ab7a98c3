// Stand-in for Play In-App Review's ReviewInfo (renamed app.reviewdata.ReviewData in the code; Play Store services are not rebuilt).
package app.reviewdata;

public final class ReviewData {
}
