// Stand-in for the Facebook SDK's on-device model tasks (renamed in the code).
package prediction;

public enum PredictionEventType {
    MTML_APP_EVENT_PREDICTION
}
