// Stand-in for the school's ERP server: HR for staff. Salary structure (tag hr_salary_structure),
// requisitions (hr_add_requisition, hr_view_requisition), staff leave (hostel_leave_request: the
// tag the HR leave screen sends) and the report upload (multipart POST to /hr/report).
// HR replies carry their message in success_msg, which the HR screens read in both outcomes.
// Data: stubs/seed/hr.json (salary, requisitions, leaves, reports; keyed by person id).
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import static stub.ErpServer.*;

public final class HRArea {
    private HRArea() {}

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("uuuu-MM-dd").withResolverStyle(ResolverStyle.STRICT);

    public static void register(ErpServer s) {
        s.tag("hr_salary_structure", b -> reply(b, x -> salary(s, x)));
        s.tag("hr_add_requisition", b -> reply(b, x -> addRequisition(s, x)));
        s.tag("hr_view_requisition", b -> reply(b, x -> requisitions(s, x)));
        s.tag("hostel_leave_request", b -> reply(b, x -> leave(s, x)));
        s.path("/hr/report", ex -> send(ex, 200, "application/json", reply(null, x -> report(s, ex))));
    }

    /** The uploaded reports of a staff member: title, date, file name, type and content (base64). */
    public static JsonArray reports(String personId) {
        return list(ErpServer.get(), "reports", personId).deepCopy();
    }

    // ---- tags ----

    static JsonObject salary(ErpServer s, JsonObject b) {
        String id = staff(s, b);
        JsonObject sal = s.data("hr").getAsJsonObject("salary").getAsJsonObject(id);
        if (sal == null) throw new BadRequest("No salary structure for " + str(b, "username"));
        JsonObject p = AccountArea.person(s, id);
        BigDecimal net = sum(sal.getAsJsonArray("payables"), "payable_amount")
                .subtract(sum(sal.getAsJsonArray("deductables"), "deductable_amount"));
        JsonObject es = new JsonObject();
        es.addProperty("emp_name", str(p, "first_name") + " " + str(p, "last_name"));
        es.addProperty("department", str(sal, "department"));
        es.addProperty("emp_salary", net.setScale(2).toPlainString());
        es.addProperty("countPayables", sal.getAsJsonArray("payables").size());
        es.addProperty("countDeductables", sal.getAsJsonArray("deductables").size());
        es.add("Payables", sal.getAsJsonArray("payables").deepCopy());
        es.add("Deductables", sal.getAsJsonArray("deductables").deepCopy());
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.add("empsalarystructure", es);
        return r;
    }

    static JsonObject addRequisition(ErpServer s, JsonObject b) {
        String id = staff(s, b);
        String amount = str(b, "req_amount");
        JsonObject rec = new JsonObject();
        rec.addProperty("req_id", String.valueOf(nextId(s, "requisitions", "req_id")));
        rec.addProperty("req_name", need(b, "req_name"));
        rec.addProperty("req_type", need(b, "req_type"));
        rec.addProperty("req_details", need(b, "req_details"));
        try {
            rec.addProperty("req_amount", amount == null || amount.trim().isEmpty() ? "0.00"
                    : new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString());
        } catch (NumberFormatException e) {
            throw new BadRequest("The amount is not a number: " + amount);
        }
        rec.addProperty("req_date", DAY.format(LocalDate.now()));
        rec.addProperty("status", "1");
        list(s, "requisitions", id).add(rec);
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.addProperty("success_msg", "Requisition submitted");
        return r;
    }

    static JsonObject requisitions(ErpServer s, JsonObject b) {
        String id = staff(s, b);
        JsonObject p = AccountArea.person(s, id);
        JsonArray rows = new JsonArray();
        for (JsonElement e : list(s, "requisitions", id)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("emp_id", id);
            row.addProperty("fname", str(p, "first_name"));
            row.addProperty("lname", str(p, "last_name"));
            row.addProperty("Branch_id", str(p, "Branch_id"));
            rows.add(row);
        }
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.add("requisit_deatil ", rows);
        return r;
    }

    static JsonObject leave(ErpServer s, JsonObject b) {
        String id = staff(s, b);
        LocalDate from = day(b, "from"), to = day(b, "to");
        if (to.isBefore(from)) throw new BadRequest("The to-date is before the from-date");
        JsonObject rec = new JsonObject();
        rec.addProperty("id", String.valueOf(nextId(s, "leaves", "id")));
        rec.addProperty("from_date", DAY.format(from));
        rec.addProperty("to_date", DAY.format(to));
        rec.addProperty("reason", need(b, "reason"));
        rec.addProperty("created_date", DAY.format(LocalDate.now()));
        rec.addProperty("status", "1");
        list(s, "leaves", id).add(rec);
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.addProperty("success_msg", "Leave request submitted for " + (ChronoUnit.DAYS.between(from, to) + 1) + " day(s)");
        return r;
    }

    /** Multipart form: text parts groupname, username, Branch_id, cyear, tag, report_title, date, and the file part "file". */
    static JsonObject report(ErpServer s, HttpExchange ex) {
        Map<String, String[]> parts = multipart(ex);
        JsonObject b = new JsonObject();
        for (Map.Entry<String, String[]> e : parts.entrySet())
            if (e.getValue()[1] == null) b.addProperty(e.getKey(), e.getValue()[0]);
        String id = staff(s, b);
        need(b, "tag");
        String[] file = parts.get("file");
        if (file == null || file[1] == null || file[0].isEmpty()) throw new BadRequest("Missing field: file");
        JsonObject rec = new JsonObject();
        rec.addProperty("report_title", need(b, "report_title"));
        rec.addProperty("date", need(b, "date"));
        rec.addProperty("file_name", file[1]);
        rec.addProperty("file_type", file[2]);
        rec.addProperty("content", Base64.getEncoder().encodeToString(file[0].getBytes(StandardCharsets.ISO_8859_1)));
        list(s, "reports", id).add(rec);
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.addProperty("success_msg", "Report uploaded");
        return r;
    }

    // ---- helpers ----

    /** Runs a handler; a refusal also carries its text in success_msg, where the HR screens read it. */
    static JsonObject reply(JsonObject b, Function<JsonObject, JsonObject> handler) {
        try {
            return handler.apply(b);
        } catch (BadRequest e) {
            JsonObject r = fail(e.getMessage());
            r.addProperty("success_msg", e.getMessage());
            return r;
        }
    }

    /** The person id of the staff member the request is from (a login name or email); the branch must be theirs. */
    static String staff(ErpServer s, JsonObject b) {
        String user = need(b, "username");
        String id = AccountArea.personId(s, user);
        JsonObject p = AccountArea.person(s, id);
        if (p == null || !"Teacher".equals(str(p, "group"))) throw new BadRequest("No staff member found for " + user);
        if (!need(b, "Branch_id").equals(str(p, "Branch_id"))) throw new BadRequest("Wrong Branch_id");
        need(b, "cyear");
        return id;
    }

    static JsonArray list(ErpServer s, String kind, String id) {
        JsonObject all = s.data("hr").getAsJsonObject(kind);
        if (!all.has(id)) all.add(id, new JsonArray());
        return all.getAsJsonArray(id);
    }

    static int nextId(ErpServer s, String kind, String key) {
        int next = 1;
        for (Map.Entry<String, JsonElement> l : s.data("hr").getAsJsonObject(kind).entrySet())
            for (JsonElement e : l.getValue().getAsJsonArray()) next = Math.max(next, Integer.parseInt(str(e.getAsJsonObject(), key)) + 1);
        return next;
    }

    static BigDecimal sum(JsonArray rows, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : rows) total = total.add(new BigDecimal(str(e.getAsJsonObject(), key)));
        return total;
    }

    static LocalDate day(JsonObject b, String key) {
        try {
            return LocalDate.parse(need(b, key), DAY);
        } catch (DateTimeParseException e) {
            throw new BadRequest("Bad date in " + key + ": " + str(b, key) + " (expected yyyy-MM-dd)");
        }
    }

    /** Parts of a multipart/form-data body: name -> {content (bytes as ISO-8859-1), file name or null, content type}. */
    static Map<String, String[]> multipart(HttpExchange ex) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (!"POST".equals(ex.getRequestMethod()) || type == null || !type.startsWith("multipart/form-data") || !type.contains("boundary="))
            throw new BadRequest("Expected a multipart/form-data POST");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        String body;
        try {
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new BadRequest("Unreadable body");
        }
        Map<String, String[]> parts = new HashMap<>();
        for (String part : body.split("\r\n" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4);
            String name = attr(head, "name"), file = attr(head, "filename"), ctype = null;
            for (String line : head.split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:")) ctype = line.substring(13).trim();
            if (name == null) continue;
            if (file == null) content = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            parts.put(name, new String[]{content, file, ctype});
        }
        return parts;
    }

    static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
