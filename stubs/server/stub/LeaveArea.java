// Stand-in for the school's ERP server: leave and gate pass. A student's leave list and leave
// application (tags view_leave, leave_request), gate pass request and list (request_gatepass,
// view_request_gatepass). New requests are recorded as pending (status "1").
// Data: stubs/seed/leave.json (leaves and gatepasses, keyed by person id).
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoUnit;
import java.util.Map;

import static stub.ErpServer.*;

public final class LeaveArea {
    private LeaveArea() {}

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("uuuu-MM-dd").withResolverStyle(ResolverStyle.STRICT);
    private static final DateTimeFormatter TIME_IN = DateTimeFormatter.ofPattern("uuuu-MM-dd H:m:s").withResolverStyle(ResolverStyle.STRICT);
    private static final DateTimeFormatter TIME_OUT = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss");

    public static void register(ErpServer s) {
        s.tag("view_leave", b -> list(s, b, "leaves", "leave"));
        s.tag("leave_request", b -> applyLeave(s, b));
        s.tag("request_gatepass", b -> requestGatepass(s, b));
        s.tag("view_request_gatepass", b -> list(s, b, "gatepasses", "gatepass "));
    }

    /** The student's leaves or gate passes under replyKey ("gatepass " has the trailing space the app reads). */
    static Object list(ErpServer s, JsonObject b, String kind, String replyKey) {
        String id = student(s, b);
        JsonObject p = AccountArea.person(s, id);
        JsonArray rows = new JsonArray();
        for (JsonElement e : records(s, kind, id)) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("student_id", str(p, "student_id"));
            r.addProperty("fname", str(p, "first_name"));
            r.addProperty("lname", str(p, "last_name"));
            r.addProperty("Branch_id", str(p, "Branch_id"));
            if (kind.equals("leaves")) r.addProperty("no_of_days", String.valueOf(
                    ChronoUnit.DAYS.between(LocalDate.parse(str(r, "from_date")), LocalDate.parse(str(r, "to_date"))) + 1));
            else r.addProperty("no_of_hours", String.valueOf(ChronoUnit.HOURS.between(
                    LocalDateTime.parse(str(r, "from_date"), TIME_OUT), LocalDateTime.parse(str(r, "to_date"), TIME_OUT))));
            rows.add(r);
        }
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.addProperty("studentId", str(p, "student_id"));
        r.add(replyKey, rows);
        return r;
    }

    static Object applyLeave(ErpServer s, JsonObject b) {
        String id = student(s, b);
        String userId = str(b, "userId");
        if (userId != null && !userId.equals(str(AccountArea.person(s, id), "student_id")))
            throw new BadRequest("userId " + userId + " is not this student");
        LocalDate from = day(b, "from"), to = day(b, "to");
        if (to.isBefore(from)) throw new BadRequest("The to-date is before the from-date");
        JsonObject rec = record(s, "leaves", id, b);
        rec.addProperty("from_date", DAY.format(from));
        rec.addProperty("to_date", DAY.format(to));
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.addProperty("success_msg", "Leave request submitted for " + (ChronoUnit.DAYS.between(from, to) + 1) + " day(s)");
        return r;
    }

    static Object requestGatepass(ErpServer s, JsonObject b) {
        String id = student(s, b);
        LocalDateTime from = time(b, "from"), to = time(b, "to");
        if (!to.isAfter(from)) throw new BadRequest("The to-time is not after the from-time");
        JsonObject rec = record(s, "gatepasses", id, b);
        rec.addProperty("from_date", TIME_OUT.format(from));
        rec.addProperty("to_date", TIME_OUT.format(to));
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.addProperty("success_msg", "Gatepass request submitted");
        return r;
    }

    // ---- helpers ----

    /** The person id of the student the request is for; the branch must be the student's. */
    static String student(ErpServer s, JsonObject b) {
        String user = need(b, "username");
        String id = AccountArea.personId(s, user);
        JsonObject p = AccountArea.person(s, id);
        if (p == null || !"Student".equals(str(p, "group"))) throw new BadRequest("No student found for " + user);
        if (!need(b, "Branch_id").equals(str(p, "Branch_id"))) throw new BadRequest("Wrong Branch_id");
        need(b, "cyear");
        return id;
    }

    static JsonArray records(ErpServer s, String kind, String id) {
        JsonObject all = s.data("leave").getAsJsonObject(kind);
        if (!all.has(id)) all.add(id, new JsonArray());
        return all.getAsJsonArray(id);
    }

    /** Appends a new pending record with the next id; the caller adds its dates. */
    static JsonObject record(ErpServer s, String kind, String id, JsonObject b) {
        int next = 1;
        for (Map.Entry<String, JsonElement> list : s.data("leave").getAsJsonObject(kind).entrySet())
            for (JsonElement e : list.getValue().getAsJsonArray()) next = Math.max(next, Integer.parseInt(str(e.getAsJsonObject(), "id")) + 1);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", String.valueOf(next));
        rec.addProperty("reason", need(b, "reason"));
        rec.addProperty("contact_no", need(b, "contact"));
        rec.addProperty("created_date", DAY.format(LocalDate.now()));
        rec.addProperty("status", "1");
        records(s, kind, id).add(rec);
        return rec;
    }

    static LocalDate day(JsonObject b, String key) {
        try {
            return LocalDate.parse(need(b, key), DAY);
        } catch (DateTimeParseException e) {
            throw new BadRequest("Bad date in " + key + ": " + str(b, key) + " (expected yyyy-MM-dd)");
        }
    }

    static LocalDateTime time(JsonObject b, String key) {
        try {
            return LocalDateTime.parse(need(b, key).trim(), TIME_IN);
        } catch (DateTimeParseException e) {
            throw new BadRequest("Bad date and time in " + key + ": " + str(b, key));
        }
    }
}
