// Stand-in for the school's ERP server: attendance, courses and timetables. A teacher's classes,
// batches, sections, departments, semesters, subjects and students; the student list for marking
// (and whether that class, subject and date are already marked); posting attendance; a student's
// lecture counts, computed from the attendance taken; a student's course and subjects; the weekly
// timetables of a teacher and of a student, computed from the classes' periods.
// Data: stubs/seed/attendance.json (lectures, classes, students, records).
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static stub.ErpServer.*;

public final class AttendanceArea {
    private AttendanceArea() {}

    private static final String[] CLASS_KEYS = {"course_id", "batch_id", "section_id", "dept_id", "semester_id"};
    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    public static void register(ErpServer s) {
        s.tag("attendance", b -> b.has("user_id") ? studentAttendance(s, b) : courses(s, b));
        s.tag("get_batch", b -> batches(s, b));
        s.tag("get_subject", b -> subjects(s, b));
        s.tag("get_department", b -> departments(s, b));
        s.tag("get_semster", b -> semesters(s, b));
        s.tag("get_student", b -> students(s, b));
        s.tag("post_attendance", b -> post(s, b));
        s.tag("course", b -> course(s, b));
        s.tag("teacher_timetable", b -> timetable(s, b, teacherClasses(s, b), "tt"));
        s.tag("student_timetable", b -> timetable(s, b, studentClasses(s, studentId(s, need(b, "username"))), "student_timetable"));
    }

    /** A student's counts over the attendance taken: {total, present, absent}. */
    public static int[] counts(String studentId) {
        int[] c = new int[3];
        for (JsonElement r : ErpServer.get().data("attendance").getAsJsonArray("records")) {
            String status = str(r.getAsJsonObject().getAsJsonObject("students"), studentId);
            if (status == null) continue;
            c[0]++;
            c["Y".equals(status) ? 1 : 2]++;
        }
        return c;
    }

    // ---- tags ----

    /** user_id is the account's userId, or the student's own id (a parent's chosen child). */
    static Object studentAttendance(ErpServer s, JsonObject b) {
        String user = need(b, "user_id");
        String id = null;
        for (JsonElement e : s.data("accounts").getAsJsonArray("accounts"))
            if (user.equals(str(e.getAsJsonObject(), "userId"))) id = str(AccountArea.person(s, str(e.getAsJsonObject(), "person")), "student_id");
        if (id == null && s.data("attendance").getAsJsonObject("students").has(user)) id = user;
        if (id == null) throw new BadRequest("No student found for user " + user);
        int[] c = counts(id);
        JsonObject a = new JsonObject();
        a.addProperty("total_lecture", String.valueOf(c[0]));
        a.addProperty("present_lecture", String.valueOf(c[1]));
        a.addProperty("absent_lecture", c[2]);
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.addProperty("rollno", str(student(s, id), "class_roll_no"));
        r.add("attendance ", a);
        return r;
    }

    static Object courses(ErpServer s, JsonObject b) {
        return listReply(b, "teachercourse", distinct(teacherClasses(s, b), "course_id", "course_name"));
    }

    static Object batches(ErpServer s, JsonObject b) {
        JsonObject r = listReply(b, "teacherbatch", distinct(match(teacherClasses(s, b), b, "course_id"), "batch_id", "batch_name"));
        r.addProperty("courseId", str(b, "course_id"));
        return r;
    }

    /** School: the sections and subjects of a course and batch; college (semester_id sent): the semester's subjects. */
    static Object subjects(ErpServer s, JsonObject b) {
        boolean college = b.has("semester_id");
        List<JsonObject> classes = college ? match(teacherClasses(s, b), b, "course_id", "batch_id", "dept_id", "semester_id")
                : match(teacherClasses(s, b), b, "course_id", "batch_id");
        JsonArray subjects = new JsonArray();
        for (JsonObject c : classes)
            for (JsonElement sub : c.getAsJsonArray("subjects")) if (!subjects.contains(sub)) subjects.add(sub.deepCopy());
        JsonObject r = listReply(b, "teachersubject", subjects);
        if (!college) r.add("section", distinct(classes, "section_id", "section_name"));
        return r;
    }

    static Object departments(ErpServer s, JsonObject b) {
        JsonObject r = listReply(b, "teacherdept", distinct(match(teacherClasses(s, b), b, "course_id", "batch_id"), "dept_id", "dept_name"));
        r.add("lecture", s.data("attendance").getAsJsonArray("lectures").deepCopy());
        return r;
    }

    static Object semesters(ErpServer s, JsonObject b) {
        JsonArray list = distinct(match(teacherClasses(s, b), b, "course_id", "batch_id", "dept_id"), "semester_id", "semester_name");
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = new JsonObject();
            o.addProperty("session_id", str(e.getAsJsonObject(), "semester_id"));
            o.addProperty("session_name", str(e.getAsJsonObject(), "semester_name"));
            out.add(o);
        }
        return listReply(b, "teachersemester", out);
    }

    /** The class's students, and flag "True" when its attendance for the subject and date is already taken. */
    static Object students(ErpServer s, JsonObject b) {
        JsonObject c = markedClass(s, b);
        String subject = need(b, "subject_id"), date = date(b);
        JsonArray list = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("students")) {
            JsonObject st = student(s, id.getAsString()).deepCopy();
            st.addProperty("student_id", id.getAsString());
            list.add(st);
        }
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.add("studentList", list);
        r.addProperty("studentcount", list.size());
        r.addProperty("flag", record(s, c, subject, date) == null ? "False" : "True");
        for (String k : new String[]{"course_id", "batch_id", "section_id", "subject_id"}) r.addProperty(k, str(b, k));
        r.addProperty("date", date);
        return r;
    }

    /** Records each student's Y/N for the class, subject and date; a second post for them is refused. */
    static Object post(ErpServer s, JsonObject b) {
        JsonObject c = markedClass(s, b);
        String subject = need(b, "subject_id"), date = date(b);
        if (record(s, c, subject, date) != null) throw new BadRequest("Attendance already taken for " + date);
        if (!b.has("students") || !b.get("students").isJsonArray() || b.getAsJsonArray("students").size() == 0)
            throw new BadRequest("Missing field: students");
        JsonObject marks = new JsonObject();
        int present = 0;
        for (JsonElement e : b.getAsJsonArray("students")) {
            String id = need(e.getAsJsonObject(), "student_id"), status = need(e.getAsJsonObject(), "status");
            if (!c.getAsJsonArray("students").contains(new com.google.gson.JsonPrimitive(id)))
                throw new BadRequest("Student " + id + " is not in this class");
            if (!status.equals("Y") && !status.equals("N")) throw new BadRequest("Bad status for student " + id + ": " + status);
            marks.addProperty(id, status);
            if (status.equals("Y")) present++;
        }
        JsonObject rec = new JsonObject();
        for (String k : CLASS_KEYS) if (c.has(k)) rec.addProperty(k, str(c, k));
        rec.addProperty("subject_id", subject);
        rec.addProperty("date", date);
        rec.addProperty("taken_by", str(c, "teacher"));
        rec.add("students", marks);
        s.data("attendance").getAsJsonArray("records").add(rec);
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.addProperty("alert", "Attendance saved for " + date + ": " + present + " present, " + (marks.size() - present) + " absent");
        return r;
    }

    /** username is the student's login name, or the chosen child's admission number. */
    static Object course(ErpServer s, JsonObject b) {
        String username = need(b, "username");
        String id = studentId(s, username);
        JsonObject p = AccountArea.person(s, AccountArea.personId(s, username));
        JsonArray list = new JsonArray();
        for (JsonObject c : studentClasses(s, id)) {
            JsonObject o = new JsonObject();
            o.addProperty("student_name", str(p, "first_name") + " " + str(p, "last_name"));
            o.addProperty("course", str(c, "course_name"));
            o.addProperty("batch", str(c, "batch_name"));
            JsonArray subjects = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("subjects")) {
                JsonObject sub = new JsonObject();
                sub.addProperty("subject_name", str(e.getAsJsonObject(), "name"));
                sub.addProperty("subject_id", str(e.getAsJsonObject(), "subject_id"));
                subjects.add(sub);
            }
            o.add("subject", subjects);
            list.add(o);
        }
        return listReply(b, "subjects", list);
    }

    /** One entry a day (Monday first) holding that day's periods of the given classes, by lecture. */
    static Object timetable(ErpServer s, JsonObject b, List<JsonObject> classes, String key) {
        Map<String, JsonObject> timings = new LinkedHashMap<>();
        for (JsonElement e : s.data("attendance").getAsJsonArray("lectures")) timings.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        JsonArray days = new JsonArray();
        for (String day : DAYS) {
            JsonArray detail = new JsonArray();
            for (String lecture : timings.keySet())
                for (JsonObject c : classes)
                    for (JsonElement e : c.getAsJsonArray("periods")) {
                        JsonObject period = e.getAsJsonObject();
                        if (!day.equals(str(period, "day")) || !lecture.equals(str(period, "lecture"))) continue;
                        JsonObject l = new JsonObject();
                        l.addProperty("lecture_name", "Lecture " + lecture);
                        l.addProperty("lecture_timing", str(timings.get(lecture), "timing_name"));
                        l.addProperty("subject_id", str(period, "subject_id"));
                        l.addProperty("subject_name", subjectName(c, str(period, "subject_id")));
                        l.addProperty("course_name", str(c, "course_name"));
                        l.addProperty("batch_name", str(c, "batch_name"));
                        l.addProperty("section_name", c.has("section_name") ? str(c, "section_name") : str(c, "dept_name"));
                        JsonObject t = AccountArea.person(s, str(c, "teacher"));
                        l.addProperty("teacher_name", str(t, "first_name") + " " + str(t, "last_name"));
                        detail.add(l);
                    }
            if (detail.size() == 0) continue;
            JsonObject d = new JsonObject();
            JsonObject name = new JsonObject();
            name.addProperty("day", day);
            d.add("name", name);
            d.add("detail", detail);
            days.add(d);
        }
        JsonObject r = listReply(b, key, days);
        r.addProperty("count", days.size());
        return r;
    }

    // ---- data lookups ----

    static List<JsonObject> teacherClasses(ErpServer s, JsonObject b) {
        String username = need(b, "username");
        String id = AccountArea.personId(s, username);
        if (!"Teacher".equals(str(AccountArea.person(s, id), "group"))) throw new BadRequest("Not a teacher: " + username);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data("attendance").getAsJsonArray("classes"))
            if (id.equals(str(e.getAsJsonObject(), "teacher"))) out.add(e.getAsJsonObject());
        return out;
    }

    static String studentId(ErpServer s, String username) {
        JsonObject p = AccountArea.person(s, AccountArea.personId(s, username));
        if (p == null || !"Student".equals(str(p, "group"))) throw new BadRequest("Not a student: " + username);
        return str(p, "student_id");
    }

    static List<JsonObject> studentClasses(ErpServer s, String studentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data("attendance").getAsJsonArray("classes"))
            if (e.getAsJsonObject().getAsJsonArray("students").contains(new com.google.gson.JsonPrimitive(studentId))) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject student(ErpServer s, String id) {
        return s.data("attendance").getAsJsonObject("students").getAsJsonObject(id);
    }

    /** The classes whose given members equal the request's (each one required). */
    static List<JsonObject> match(List<JsonObject> classes, JsonObject b, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (String k : keys) need(b, k);
        for (JsonObject c : classes) {
            boolean all = true;
            for (String k : keys) all &= Objects.equals(str(c, k), str(b, k));
            if (all) out.add(c);
        }
        return out;
    }

    /** The one class a student list or a post is for: a school section, or a college department's semester. */
    static JsonObject markedClass(ErpServer s, JsonObject b) {
        List<JsonObject> classes = str(b, "section_id") != null ? match(teacherClasses(s, b), b, "course_id", "batch_id", "section_id")
                : match(teacherClasses(s, b), b, "course_id", "batch_id", "dept_id", "semester_id");
        if (classes.isEmpty()) throw new BadRequest("No such class");
        JsonObject c = classes.get(0);
        if (subjectName(c, need(b, "subject_id")) == null) throw new BadRequest("Subject " + str(b, "subject_id") + " is not taught in this class");
        return c;
    }

    static JsonObject record(ErpServer s, JsonObject c, String subject, String date) {
        for (JsonElement e : s.data("attendance").getAsJsonArray("records")) {
            JsonObject r = e.getAsJsonObject();
            boolean same = subject.equals(str(r, "subject_id")) && date.equals(str(r, "date"));
            for (String k : CLASS_KEYS) same &= Objects.equals(str(r, k), str(c, k));
            if (same) return r;
        }
        return null;
    }

    /** The day of a "yyyy-MM-dd" or "yyyy-MM-dd hh:mm:ss" date. */
    static String date(JsonObject b) {
        String d = need(b, "date");
        if (!d.matches("\\d{4}-\\d{2}-\\d{2}( .*)?")) throw new BadRequest("Bad date: " + d);
        return d.substring(0, 10);
    }

    static String subjectName(JsonObject c, String subjectId) {
        for (JsonElement e : c.getAsJsonArray("subjects"))
            if (subjectId.equals(str(e.getAsJsonObject(), "subject_id"))) return str(e.getAsJsonObject(), "name");
        return null;
    }

    /** The distinct {idKey, nameKey} pairs of the classes, in order. */
    static JsonArray distinct(List<JsonObject> classes, String idKey, String nameKey) {
        JsonArray out = new JsonArray();
        for (JsonObject c : classes) {
            if (!c.has(idKey)) continue;
            JsonObject o = new JsonObject();
            o.addProperty(idKey, str(c, idKey));
            o.addProperty(nameKey, str(c, nameKey));
            if (!out.contains(o)) out.add(o);
        }
        return out;
    }

    /** The reply carrying a list under key; an empty list is answered as a failure naming what was asked. */
    static JsonObject listReply(JsonObject b, String key, JsonArray list) {
        if (list.size() == 0) throw new BadRequest("No " + key + " found");
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.add(key, list);
        return r;
    }
}
