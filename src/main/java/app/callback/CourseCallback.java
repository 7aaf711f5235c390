/*
 * ApiCaller calls this on its college or school batch handler, passing its baseUrl as url.
 */
package app.callback;

/** A request sent with the common keys and a course id. */
public interface CourseCallback {
    void fetchCourseDetails(String tag, String username, String groupname, String branch_id,
                            String dbname, String instUrl, String course_id, String cyear, String url);
}
