package tools;

import app.tools.TransactionWebHolder;

/** The speed test's server-list loader, under the name the speed test screen starts it by. */
public class SpeedMonitor extends TransactionWebHolder {
}
