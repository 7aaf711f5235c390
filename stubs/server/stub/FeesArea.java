// Stand-in for the school's ERP server: fees. Due fees, the payment gateway's settings, saving a
// payment for the gateway (a new transaction id, the payment left pending), paid bills, invoice
// files made on request on inst_url, and the gateway's page. The gateway is a billing service: its
// stand-in page only shows the transaction and amount; nothing here ever marks a payment paid.
// Data: stubs/seed/fees.json (gateways per branch, dues and paid bills per person id, payments,
// invoices, next_txn).
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import static stub.ErpServer.*;

public final class FeesArea {
    private FeesArea() {}

    static final String FINANCE = "/inst/esh/reports/Finance/";

    public static void register(ErpServer s) {
        s.tag("due", b -> dues(s, b));
        s.tag("fees", b -> gateway(s, b));
        s.tag("savePGData", b -> savePayment(s, b));
        s.tag("paid", b -> paid(s, b));
        s.path(FINANCE + "generate_invoice", ex -> generateInvoice(s, ex));
        s.path(FINANCE + "invoices/", ex -> serveInvoice(s, ex));
        s.path("/gateway", ex -> gatewayPage(s, ex));
    }

    // ---- tags ----

    /** The student's due fees, one inner list per fee head (fees_base_id), in seed order. */
    static Object dues(ErpServer s, JsonObject b) {
        String person = student(s, b);
        Map<String, JsonArray> heads = new LinkedHashMap<>();
        for (JsonElement e : list(s, "dues", person)) {
            JsonObject fee = e.getAsJsonObject().deepCopy();
            JsonObject p = AccountArea.person(s, person);
            fee.addProperty("student_id", str(p, "student_id"));
            fee.addProperty("first_name", str(p, "first_name"));
            fee.addProperty("last_name", str(p, "last_name"));
            heads.computeIfAbsent(str(fee, "fees_base_id"), k -> new JsonArray()).add(fee);
        }
        JsonObject r = echo(b);
        JsonArray due = new JsonArray();
        heads.values().forEach(due::add);
        r.add("due_fees", due);
        return r;
    }

    /** The gateway settings of the branch sent. */
    static Object gateway(ErpServer s, JsonObject b) {
        student(s, b);
        String branch = need(b, "Branch_id");
        JsonElement g = s.data("fees").getAsJsonObject("gateways").get(branch);
        if (g == null) throw new BadRequest("No payment gateway for branch " + branch);
        JsonObject r = g.getAsJsonObject().deepCopy();
        r.addProperty("tag", str(b, "tag"));
        r.addProperty("success", 1);
        r.addProperty("error", 0);
        return r;
    }

    /** Records a pending payment of due fees and answers its new transaction id. */
    static Object savePayment(ErpServer s, JsonObject b) {
        String studentId = need(b, "student_id");
        String person = byStudentId(s, studentId);
        if (person == null) throw new BadRequest("Unknown student_id: " + studentId);
        String branch = need(b, "Branch_id");
        if (!branch.equals(str(AccountArea.person(s, person), "Branch_id")))
            throw new BadRequest("Student " + studentId + " is not in branch " + branch);
        JsonArray ids = b.has("fees_id") && b.get("fees_id").isJsonArray() ? b.getAsJsonArray("fees_id") : new JsonArray();
        if (ids.size() == 0) throw new BadRequest("Missing field: fees_id");
        for (JsonElement id : ids)
            if (find(list(s, "dues", person), "fees_id", id.getAsString()) == null)
                throw new BadRequest("Fee " + id.getAsString() + " is not due for student " + studentId);
        String amount = need(b, "amount");
        try {
            Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            throw new BadRequest("Bad amount: " + amount);
        }
        JsonObject fees = s.data("fees");
        int n = fees.get("next_txn").getAsInt();
        fees.addProperty("next_txn", n + 1);
        String txnid = String.format("TXN%s%06d", branch, n);
        JsonObject pay = new JsonObject();
        pay.addProperty("txnid", txnid);
        pay.addProperty("person", person);
        pay.addProperty("student_id", studentId);
        pay.add("fees_id", ids.deepCopy());
        pay.addProperty("Branch_id", branch);
        pay.addProperty("amount", amount);
        pay.addProperty("pay_method", need(b, "pay_method"));
        pay.addProperty("payMode", str(b, "payMode"));
        pay.addProperty("status", "pending");
        fees.getAsJsonArray("payments").add(pay);
        JsonObject r = head(str(b, "tag"));
        r.addProperty("txnid", txnid);
        return r;
    }

    /**
     * The student's paid bills, one inner list per bill number. The app sends the user id where the
     * other fee requests send Branch_id, so Branch_id is not read here.
     */
    static Object paid(ErpServer s, JsonObject b) {
        String person = student(s, b);
        Map<String, JsonArray> bills = new LinkedHashMap<>();
        for (JsonElement e : list(s, "paid", person)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("student_id", str(AccountArea.person(s, person), "student_id"));
            bills.computeIfAbsent(str(row, "bill_number"), k -> new JsonArray()).add(row);
        }
        JsonObject r = head(str(b, "tag"));
        JsonArray paid = new JsonArray();
        bills.values().forEach(paid::add);
        r.add("paid_fees", paid);
        return r;
    }

    // ---- paths ----

    /** Form post (student_id, bill_number, Branch_id): makes that bill's invoice PDF. 404 for an unknown bill. */
    static void generateInvoice(ErpServer s, HttpExchange ex) throws IOException {
        Map<String, String> f = form(ex);
        String bill = f.get("bill_number");
        String person = byStudentId(s, f.get("student_id"));
        JsonObject p = AccountArea.person(s, person);
        StringBuilder lines = new StringBuilder();
        double total = 0;
        if (p != null && str(p, "Branch_id").equals(f.get("Branch_id")))
            for (JsonElement e : list(s, "paid", person)) {
                JsonObject row = e.getAsJsonObject();
                if (!str(row, "bill_number").equals(bill)) continue;
                lines.append(str(row, "fees_name")).append(": ").append(str(row, "paid_amount")).append('\n');
                total += Double.parseDouble(str(row, "paid_amount"));
            }
        if (lines.length() == 0) {
            send(ex, 404, "application/json", fail("No bill " + bill + " for student " + f.get("student_id")));
            return;
        }
        JsonObject inst = s.data("accounts").getAsJsonObject("institution");
        String text = str(inst, "instname") + "\nInvoice " + bill + "\nStudent " + str(p, "first_name") + " "
                + str(p, "last_name") + " (" + str(p, "admission_no") + ")\n" + lines + "Total: " + total;
        s.data("fees").getAsJsonObject("invoices").addProperty(bill, pdf(text));
        JsonObject r = ok();
        r.addProperty("invoice", "invoices/" + bill + ".pdf");
        send(ex, 200, "application/json", r);
    }

    static void serveInvoice(ErpServer s, HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring((FINANCE + "invoices/").length());
        JsonElement pdf = s.data("fees").getAsJsonObject("invoices").get(name.replaceFirst("\\.pdf$", ""));
        if (pdf == null) send(ex, 404, "text/plain", "Not found: " + name);
        else send(ex, 200, "application/pdf", pdf.getAsString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** The gateway's page for a saved payment: transaction, amount asked, status. It takes no payment. */
    static void gatewayPage(ErpServer s, HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        JsonObject pay = find(s.data("fees").getAsJsonArray("payments"), "txnid", q.get("txnid"));
        if (pay == null) {
            send(ex, 404, "text/html; charset=utf-8", "<html><body><h1>Unknown transaction</h1></body></html>");
            return;
        }
        send(ex, 200, "text/html; charset=utf-8", "<html><body><h1>Fee payment</h1>"
                + "<p>Transaction: " + str(pay, "txnid") + "</p>"
                + "<p>Amount: " + esc(q.get("amount")) + "</p>"
                + "<p>Fees: " + str(pay, "amount") + "</p>"
                + "<p>Status: " + str(pay, "status") + " (not paid)</p></body></html>");
    }

    // ---- helpers ----

    /** The person id of the student the request names; fails for a wrong database or a non-student. */
    static String student(ErpServer s, JsonObject b) {
        String db = need(b, "dbname");
        if (!db.equals(str(s.data("accounts").getAsJsonObject("institution"), "dbname")))
            throw new BadRequest("Unknown database: " + db);
        String user = need(b, "username");
        String person = AccountArea.personId(s, user);
        if (person == null || !"Student".equals(str(AccountArea.person(s, person), "group")))
            throw new BadRequest("No student found for " + user);
        return person;
    }

    static String byStudentId(ErpServer s, String studentId) {
        for (Map.Entry<String, JsonElement> e : s.data("accounts").getAsJsonObject("people").entrySet())
            if (studentId != null && studentId.equals(str(e.getValue().getAsJsonObject(), "student_id"))) return e.getKey();
        return null;
    }

    static JsonArray list(ErpServer s, String name, String person) {
        JsonElement l = s.data("fees").getAsJsonObject(name).get(person);
        return l == null ? new JsonArray() : l.getAsJsonArray();
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list)
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    static JsonObject echo(JsonObject b) {
        JsonObject r = head(str(b, "tag"));
        for (String k : new String[]{"Branch_id", "username", "groupname", "dbname", "instUrl"}) r.addProperty(k, str(b, k));
        return r;
    }

    static JsonObject head(String tag) {
        JsonObject r = new JsonObject();
        r.addProperty("tag", tag);
        r.addProperty("success", 1);
        r.addProperty("error", 0);
        return r;
    }

    static Map<String, String> form(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return query(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;");
    }

    /** A one-page PDF (Helvetica) holding the text's lines. */
    static String pdf(String text) {
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL");
        for (String line : text.split("\n"))
            content.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        content.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        return out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n").toString();
    }
}
