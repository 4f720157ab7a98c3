// Stand-in for an SDK internal JSON writer's settings (renamed in the code).
package jsonio;

public final class WriterSettings {
    public String indent = "";
    public String separator = ",";
    public String newline = "";
    public int style;
}
