// Stand-in for the school's ERP server: hostel. Room requests, room change requests and exit
// requests (each listed with its pending count, and a new one recorded as pending), the user's
// allotted room and the room partners, computed from the room allotments.
// Data: stubs/seed/hostel.json (rooms, allotments, residents, requests keyed by person id).
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import static stub.ErpServer.*;

public final class HostelArea {
    private HostelArea() {}

    /** requested_status of each kind of request. */
    static final String ROOM = "1", CHANGE = "2", EXIT = "3";

    public static void register(ErpServer s) {
        s.tag("hostel_room_request_list", b -> list(s, b, ROOM));
        s.tag("hostel_room_change_list", b -> list(s, b, CHANGE));
        s.tag("hostel_room_existing_list", b -> list(s, b, EXIT));
        s.tag("hostel_room_request", b -> submit(s, b, ROOM, "room request"));
        s.tag("hostel_room_change_request", b -> submit(s, b, CHANGE, "room change request"));
        s.tag("hostel_room_existing", b -> submit(s, b, EXIT, "exit request"));
        s.tag("hostel_detail", b -> room(s, b));
        s.tag("hostel_partner_detail", b -> partners(s, b));
    }

    /** The person's requests of all kinds, oldest first (a copy). */
    public static JsonArray requests(String person) {
        JsonElement list = ErpServer.get().data("hostel").getAsJsonObject("requests").get(person);
        return list == null ? new JsonArray() : list.getAsJsonArray().deepCopy();
    }

    // ---- tags ----

    /** The requests of one kind, newest first; "No Data Found!" when there are none. */
    static Object list(ErpServer s, JsonObject b, String kind) {
        String person = LibraryArea.user(s, b);
        JsonArray out = new JsonArray();
        int pending = 0;
        for (JsonElement e : mine(s, person)) {
            JsonObject r = e.getAsJsonObject();
            if (!kind.equals(str(r, "requested_status"))) continue;
            JsonObject row = r.deepCopy();
            row.addProperty("student_id", person);
            out.add(row);
            if ("1".equals(str(r, "status"))) pending++;
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) newestFirst.add(out.get(i));
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.addProperty("studentId", person);
        r.addProperty("pending_count", pending);
        r.addProperty("error_msg", out.size() == 0 ? "No Data Found!" : "");
        r.add("change_list", newestFirst);
        return r;
    }

    /** Records a pending request; one pending request of a kind at a time, change and exit need a room. */
    static Object submit(ErpServer s, JsonObject b, String kind, String what) {
        String person = LibraryArea.user(s, b);
        String remark = need(b, "remark");
        String date = need(b, "remark_date");
        LocalDate day;
        try {
            day = LocalDate.parse(date.length() >= 10 ? date.substring(0, 10) : date);
        } catch (DateTimeParseException e) {
            throw new BadRequest("Bad remark_date: " + date);
        }
        if (day.isBefore(LocalDate.now())) throw new BadRequest("remark_date is in the past: " + date);
        if (!ROOM.equals(kind) && allotment(s, person) == null) return status(b, 0, "No hostel room is allotted to you");
        JsonArray log = mine(s, person);
        for (JsonElement e : log) {
            JsonObject r = e.getAsJsonObject();
            if (kind.equals(str(r, "requested_status")) && "1".equals(str(r, "status")))
                return status(b, 0, "You already have a pending " + what);
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(501 + count(s)));
        r.addProperty("requested_status", kind);
        r.addProperty("status", "1");
        r.addProperty("created_date", LocalDate.now().toString());
        r.addProperty("remark_date", date);
        r.addProperty("remark", remark);
        r.addProperty("remark_admin", "");
        log.add(r);
        return status(b, 1, "Your " + what + " has been sent");
    }

    static Object room(ErpServer s, JsonObject b) {
        String person = LibraryArea.user(s, b);
        JsonObject a = allotment(s, person);
        if (a == null) return noRoom();
        JsonObject room = s.data("hostel").getAsJsonObject("rooms").getAsJsonObject(str(a, "room"));
        JsonObject row = room.deepCopy();
        row.addProperty("room_id", str(a, "room"));
        row.addProperty("student_admission_no", person);
        row.addProperty("issue_date", str(a, "issue_date"));
        row.addProperty("status", "1");
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.addProperty("studentId", person);
        r.add("hostel_detail", rows);
        return r;
    }

    /** Everyone else allotted the user's room. */
    static Object partners(ErpServer s, JsonObject b) {
        String person = LibraryArea.user(s, b);
        JsonObject mine = allotment(s, person);
        if (mine == null) return noRoom();
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.data("hostel").getAsJsonArray("allotments")) {
            JsonObject a = e.getAsJsonObject();
            if (person.equals(str(a, "person")) || !str(mine, "room").equals(str(a, "room"))) continue;
            JsonObject p = resident(s, str(a, "person"));
            JsonObject row = new JsonObject();
            row.addProperty("student_fname", str(p, "first_name"));
            row.addProperty("student_lname", str(p, "last_name"));
            row.addProperty("course_name", str(p, "course_name"));
            row.addProperty("batch_name", str(p, "batch_name"));
            row.addProperty("mobile", str(p, "mobile"));
            rows.add(row);
        }
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.addProperty("studentId", person);
        r.add("partner_detail", rows);
        return r;
    }

    // ---- helpers ----

    static JsonArray mine(ErpServer s, String person) {
        JsonObject all = s.data("hostel").getAsJsonObject("requests");
        if (!all.has(person)) all.add(person, new JsonArray());
        return all.getAsJsonArray(person);
    }

    static JsonObject allotment(ErpServer s, String person) {
        for (JsonElement e : s.data("hostel").getAsJsonArray("allotments"))
            if (person.equals(str(e.getAsJsonObject(), "person"))) return e.getAsJsonObject();
        return null;
    }

    /** A resident without a login, or a person of the accounts data. */
    static JsonObject resident(ErpServer s, String id) {
        JsonElement p = s.data("hostel").getAsJsonObject("residents").get(id);
        return p != null ? p.getAsJsonObject() : AccountArea.person(s, id);
    }

    static int count(ErpServer s) {
        int n = 0;
        for (java.util.Map.Entry<String, JsonElement> e : s.data("hostel").getAsJsonObject("requests").entrySet())
            n += e.getValue().getAsJsonArray().size();
        return n;
    }

    static JsonObject noRoom() {
        JsonObject r = fail("No hostel room is allotted to you");
        r.addProperty("error", 1);
        return r;
    }

    static JsonObject status(JsonObject b, int success, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("tag", str(b, "tag"));
        r.addProperty("success", success);
        r.addProperty("error", 1 - success);
        r.addProperty("success_msg", message);
        if (success == 0) r.addProperty("error_msg", message);
        return r;
    }
}
