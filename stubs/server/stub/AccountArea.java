// Stand-in for the school's ERP server: accounts. Login, the branch's module list, the app version
// check, profiles, push-token registration, and the static files and privacy page the app links to.
// Data: stubs/seed/accounts.json (institution, branches, accounts, people, tokens).
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import static stub.ErpServer.*;

public final class AccountArea {
    private AccountArea() {}

    public static void register(ErpServer s) {
        s.tag("login", b -> login(s, b));
        s.tag("version_verification", b -> version(s, b));
        s.tag("profile", b -> profile(s, b));
        s.tag("insert_token", b -> insertToken(s, b));
        s.path("/module", ex -> send(ex, 200, "application/json", modules(s, readJson(ex))));
        s.path("/files/", ex -> serveFile(ex, ex.getRequestURI().getPath().substring("/files/".length())));
        s.path("/privacy", ex -> serveFile(ex, "privacy.html"));
    }

    /** Stored push tokens: user_id -> {token_id, device_id} (a copy). */
    public static Map<String, JsonObject> tokens() {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : ErpServer.get().data("accounts").getAsJsonObject("tokens").entrySet())
            out.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy());
        return out;
    }

    // ---- tags ----

    static Object login(ErpServer s, JsonObject b) {
        JsonObject acc = account(s, str(b, "username"));
        String password = str(b, "password");
        String branch = str(b, "Branch_id");
        if (acc == null || password == null || !password.equals(str(acc, "password"))
                || (branch != null && !branch.equals(str(person(s, str(acc, "person")), "Branch_id")))) {
            JsonObject r = new JsonObject();
            r.addProperty("tag", "login");
            r.addProperty("success", 0);
            r.addProperty("error", 1);
            r.addProperty("error_msg", "Incorrect username or password");
            return r;
        }
        JsonArray children = new JsonArray();
        if (acc.has("children"))
            for (JsonElement id : acc.getAsJsonArray("children")) children.add(child(s, id.getAsString()));
        JsonObject r = head("login");
        r.add("user", userProfile(s, acc));
        r.add("ChildUser", children);
        return r;
    }

    static Object version(ErpServer s, JsonObject b) {
        need(b, "username");
        JsonObject inst = s.data("accounts").getAsJsonObject("institution");
        JsonObject r = head(str(b, "tag"));
        r.addProperty("is_app_active", str(inst, "is_app_active"));
        r.addProperty("app_version", str(inst, "app_version"));
        r.addProperty("instId", str(inst, "instId"));
        r.addProperty("instname", str(inst, "instname"));
        return r;
    }

    /** username is a login name, or a child's admission number when a parent opens a child's profile. */
    static Object profile(ErpServer s, JsonObject b) {
        String username = need(b, "username");
        JsonObject acc = account(s, username);
        JsonObject p = person(s, acc != null ? str(acc, "person") : username);
        if (p == null || (acc == null && !"Student".equals(str(p, "group")))) {
            JsonObject r = new JsonObject();
            r.addProperty("success", 0);
            r.addProperty("error", 1);
            r.addProperty("error_msg", "No profile found for " + username);
            return r;
        }
        JsonObject inst = s.data("accounts").getAsJsonObject("institution");
        JsonObject r = head(str(b, "tag"));
        for (String k : new String[]{"first_name", "last_name", "course_name", "section_name", "batch_name",
                "semester_name", "dob", "email", "empId", "mobile", "father_mobile", "mother_mobile", "address", "Branch_id"})
            r.addProperty(k, orEmpty(p, k));
        r.addProperty("school_admission_no", orEmpty(p, "admission_no"));
        r.addProperty("groupname", str(p, "group"));
        r.addProperty("pic_id", fileUrl("images/" + str(p, "pic")));
        r.addProperty("org_id", str(inst, "org_id"));
        r.addProperty("username", username);
        r.addProperty("cyear", str(inst, "cyear"));
        return r;
    }

    static Object insertToken(ErpServer s, JsonObject b) {
        String token = need(b, "token_id");
        String user = need(b, "user_id");
        JsonObject t = new JsonObject();
        t.addProperty("token_id", token);
        t.addProperty("device_id", str(b, "device_id"));
        s.data("accounts").getAsJsonObject("tokens").add(user, t);
        JsonObject r = ok();
        r.addProperty("message", "Token saved");
        return r;
    }

    // ---- paths ----

    static JsonObject modules(ErpServer s, JsonObject b) {
        if (b == null) return fail("Request body is not a JSON object");
        JsonObject acc = account(s, str(b, "username"));
        String pass = str(b, "pass");
        if (acc == null || pass == null || !pass.equals(str(acc, "password")))
            return fail("Incorrect username or password");
        String branch = str(person(s, str(acc, "person")), "Branch_id");
        JsonObject br = s.data("accounts").getAsJsonObject("branches").getAsJsonObject(branch);
        JsonObject r = ok();
        r.add("modules", br == null ? new JsonArray() : br.getAsJsonArray("modules").deepCopy());
        return r;
    }

    static void serveFile(com.sun.net.httpserver.HttpExchange ex, String relative) throws java.io.IOException {
        Path root = filesDir().toAbsolutePath().normalize();
        Path f = root.resolve(relative).normalize();
        if (!"GET".equals(ex.getRequestMethod()) || !f.startsWith(root) || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", "Not found: " + relative);
            return;
        }
        String name = f.getFileName().toString().toLowerCase();
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".json") ? "application/json"
                : name.endsWith(".txt") ? "text/plain; charset=utf-8" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
    }

    // ---- data lookups ----

    static JsonObject account(ErpServer s, String username) {
        if (username == null) return null;
        for (JsonElement e : s.data("accounts").getAsJsonArray("accounts"))
            if (username.equals(str(e.getAsJsonObject(), "username"))) return e.getAsJsonObject();
        return null;
    }

    /**
     * The person record id ("ADM1001", "EMP204") behind what the app sends as a user: a login name,
     * the account's email, or a student's admission number (a parent acting for a child). Every
     * area keys its data by this id; null when nobody matches.
     */
    public static String personId(ErpServer s, String user) {
        if (user == null) return null;
        JsonObject acc = account(s, user);
        if (acc != null) return str(acc, "person");
        JsonObject people = s.data("accounts").getAsJsonObject("people");
        if (people.has(user)) return user;
        for (Map.Entry<String, JsonElement> e : people.entrySet())
            if (user.equalsIgnoreCase(str(e.getValue().getAsJsonObject(), "email"))) return e.getKey();
        return null;
    }

    static JsonObject person(ErpServer s, String id) {
        JsonElement p = id == null ? null : s.data("accounts").getAsJsonObject("people").get(id);
        return p == null ? null : p.getAsJsonObject();
    }

    static JsonObject userProfile(ErpServer s, JsonObject acc) {
        JsonObject p = person(s, str(acc, "person"));
        JsonObject inst = s.data("accounts").getAsJsonObject("institution");
        JsonObject u = new JsonObject();
        u.addProperty("gid", str(acc, "gid"));
        u.addProperty("first_name", str(p, "first_name"));
        u.addProperty("last_name", str(p, "last_name"));
        u.addProperty("mobile", str(p, "mobile"));
        u.addProperty("email", str(p, "email"));
        u.addProperty("school_admission_no", orEmpty(p, "admission_no"));
        u.addProperty("group_name", str(p, "group"));
        u.addProperty("password", str(acc, "password"));
        u.addProperty("org_type", str(acc, "org_type"));
        u.addProperty("stuemail", orEmpty(p, "stuemail"));
        u.addProperty("address", str(p, "address"));
        u.addProperty("Branch_id", str(p, "Branch_id"));
        u.addProperty("userId", str(acc, "userId"));
        u.addProperty("org_id", str(inst, "org_id"));
        u.addProperty("cyear", str(inst, "cyear"));
        u.addProperty("FutureFlag", str(acc, "FutureFlag"));
        u.addProperty("pic_id", fileUrl("images/" + str(p, "pic")));
        u.addProperty("dbname", str(inst, "dbname"));
        u.addProperty("transport_license", str(acc, "transport_license"));
        u.addProperty("username", str(acc, "username"));
        return u;
    }

    static JsonObject child(ErpServer s, String admissionNo) {
        JsonObject p = person(s, admissionNo);
        JsonObject c = new JsonObject();
        for (String k : new String[]{"student_id", "first_name", "last_name", "admission_no", "mobile", "email",
                "address", "Branch_id", "opyear"})
            c.addProperty(k, str(p, k));
        c.addProperty("org_id", str(s.data("accounts").getAsJsonObject("institution"), "org_id"));
        c.addProperty("pic_id", fileUrl("images/" + str(p, "pic")));
        return c;
    }

    static JsonObject head(String tag) {
        JsonObject r = new JsonObject();
        r.addProperty("tag", tag);
        r.addProperty("success", 1);
        r.addProperty("error", 0);
        return r;
    }

    static String orEmpty(JsonObject o, String key) {
        String v = str(o, key);
        return v == null ? "" : v;
    }
}
