/*
 * Carries one job's details as plain strings. The fields are public, so a caller or deserializer
 * can set them directly and read them back through the getters. Nothing validates them, so any
 * field may be null.
 */
package brinoria.jobs.career.placement.pojo;

/**
 * The details of one job, as the job-details request returns them.
 */
public final class Job_lib_Job_Details {
    public String jobid;
    public String jobtitle;
    public String employer;
    public String description;
    public String location;
    public String phone;
    public String email;
    public String website;
    public String website2;
    public String map_url;
    public String image;
    public String enddate;
    public String interview_date;
    public String status;
    public String popular_employer_string;

    public final String getJobid() { return jobid; }
    public final String getJobtitle() { return jobtitle; }
    public final String getEmployer() { return employer; }
    public final String getDescription() { return description; }
    public final String getLocation() { return location; }
    public final String getPhone() { return phone; }
    public final String getEmail() { return email; }
    public final String getWebsite() { return website; }
    public final String getWebsite2() { return website2; }
    public final String getMap_url() { return map_url; }
    public final String getImage() { return image; }
    public final String getEnddate() { return enddate; }
    public final String getInterview_date() { return interview_date; }
    public final String getStatus() { return status; }
    public final String getPopular_employer_string() { return popular_employer_string; }

    @Override
    public final String toString() {
        // Prints only id, title and status; the other fields, phone and email included, are left
        // out.
        return "Job_lib_Job_Details{jobid=" + jobid + ", jobtitle=" + jobtitle + ", status=" + status + "}";
    }
}
