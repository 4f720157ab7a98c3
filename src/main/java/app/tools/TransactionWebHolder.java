package app.tools;

import java.util.HashMap;

public class TransactionWebHolder extends Thread {
    public volatile boolean finished = false;
    public HashMap<Integer, String> serverUrls = new HashMap<>();
    public HashMap<Integer, java.util.List<String>> serverDetails = new HashMap<>();
    public double selfLatitude = 0.0d;
    public double selfLongitude = 0.0d;
}
