package brinoria.matrimony_lib.Model;

/** One reason a profile can be reported for. */
public class Mat_Delete_Report_Option {
    private Integer id;
    private String options;

    public Integer getId() {
        return id;
    }

    public String getOptions() {
        return options;
    }
}
