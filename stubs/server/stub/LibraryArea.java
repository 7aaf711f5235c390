// Stand-in for the school's ERP server: library. Book categories, the catalogue search and list,
// a book request (approved while a copy is free: one copy fewer available and an issue in the
// user's log; otherwise recorded as rejected), and the user's issue log with fines from the dates.
// Data: stubs/seed/library.json (categories, books with copies, logs keyed by person id).
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import static stub.ErpServer.*;

public final class LibraryArea {
    private LibraryArea() {}

    public static void register(ErpServer s) {
        s.tag("library_book_category", b -> categories(s, b));
        s.tag("library_books", b -> books(s, b, need(b, "book_name")));
        s.tag("library", b -> books(s, b, str(b, "book_name")));
        s.tag("library_book_request", b -> request(s, b));
        s.tag("library_student_log", b -> logs(s, b));
    }

    /** The catalogue entry with that id (live, a copy), or null. */
    public static JsonObject book(String id) {
        JsonObject book = find(ErpServer.get().data("library"), id);
        return book == null ? null : book.deepCopy();
    }

    // ---- tags ----

    static Object categories(ErpServer s, JsonObject b) {
        user(s, b);
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.add("books_category", s.data("library").getAsJsonArray("categories").deepCopy());
        return r;
    }

    /** Books matching every filter given: category by name, the rest as parts of the text, any case. */
    static Object books(ErpServer s, JsonObject b, String name) {
        user(s, b);
        JsonObject lib = s.data("library");
        String category = str(b, "category");
        if (category != null && !category.isEmpty() && !hasCategory(lib, category))
            throw new BadRequest("Unknown category: " + category);
        JsonArray out = new JsonArray();
        for (JsonElement e : lib.getAsJsonArray("books")) {
            JsonObject book = e.getAsJsonObject();
            if (category != null && !category.isEmpty() && !category.equals(str(book, "category"))) continue;
            if (!contains(book, "name", name) || !contains(book, "publisher", str(b, "publisher"))
                    || !contains(book, "author", str(b, "author")) || !contains(book, "accession_no", str(b, "accession_no")))
                continue;
            out.add(book.deepCopy());
        }
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.add("lib_books", out);
        return r;
    }

    static Object request(ErpServer s, JsonObject b) {
        String person = user(s, b);
        JsonObject lib = s.data("library");
        JsonObject book = find(lib, need(b, "book_id"));
        if (book == null) throw new BadRequest("Unknown book: " + str(b, "book_id"));
        String category = str(b, "category");
        if (category != null && !category.isEmpty() && !category.equals(str(book, "category")))
            throw new BadRequest(str(book, "name") + " is not in " + category);
        JsonArray log = lib.getAsJsonObject("logs").has(person) ? lib.getAsJsonObject("logs").getAsJsonArray(person) : new JsonArray();
        lib.getAsJsonObject("logs").add(person, log);
        for (JsonElement e : log) {
            JsonObject issue = e.getAsJsonObject();
            if (str(book, "id").equals(str(issue, "book_id")) && "1".equals(str(issue, "status"))
                    && str(issue, "return_date").isEmpty())
                return status(0, "You already hold " + str(book, "name"));
        }
        LocalDate today = LocalDate.now();
        int available = Integer.parseInt(str(book, "books_available"));
        JsonObject issue = new JsonObject();
        issue.addProperty("id", String.valueOf(9001 + countLogs(lib)));
        issue.addProperty("book_id", str(book, "id"));
        issue.addProperty("issued_date", today.toString());
        issue.addProperty("return_date", "");
        if (available <= 0) {
            issue.addProperty("due_date", today.toString());
            issue.addProperty("status", "0");
            log.add(issue);
            return status(0, "No copy of " + str(book, "name") + " is available, request rejected");
        }
        book.addProperty("books_available", String.valueOf(available - 1));
        issue.addProperty("due_date", today.plusDays(lib.get("loan_days").getAsInt()).toString());
        issue.addProperty("status", "1");
        log.add(issue);
        return status(1, "Book request for " + str(book, "name") + " is approved, due on " + str(issue, "due_date"));
    }

    static Object logs(ErpServer s, JsonObject b) {
        String person = user(s, b);
        JsonObject lib = s.data("library");
        JsonArray out = new JsonArray();
        JsonElement log = lib.getAsJsonObject("logs").get(person);
        if (log != null)
            for (JsonElement e : log.getAsJsonArray()) {
                JsonObject issue = e.getAsJsonObject().deepCopy();
                JsonObject book = find(lib, str(issue, "book_id"));
                issue.addProperty("book_name", str(book, "name"));
                issue.addProperty("book_category_id", str(book, "category"));
                issue.addProperty("fine_amount", String.valueOf(fine(lib, issue)));
                out.add(issue);
            }
        if (out.size() == 0) {
            JsonObject r = fail("No logs found");
            r.addProperty("error", 1);
            return r;
        }
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.add("lib_logs", out);
        return r;
    }

    // ---- helpers ----

    /** An approved issue pays fine_per_day for each day past its due date, until its return (or today). */
    static long fine(JsonObject lib, JsonObject issue) {
        if (!"1".equals(str(issue, "status"))) return 0;
        String returned = str(issue, "return_date");
        LocalDate end = returned == null || returned.isEmpty() ? LocalDate.now() : LocalDate.parse(returned);
        long late = ChronoUnit.DAYS.between(LocalDate.parse(str(issue, "due_date")), end);
        return Math.max(0, late) * lib.get("fine_per_day").getAsLong();
    }

    static String user(ErpServer s, JsonObject b) {
        String person = AccountArea.personId(s, need(b, "username"));
        if (person == null) throw new BadRequest("Unknown user: " + str(b, "username"));
        return person;
    }

    static JsonObject find(JsonObject lib, String id) {
        for (JsonElement e : lib.getAsJsonArray("books"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    static boolean hasCategory(JsonObject lib, String name) {
        for (JsonElement e : lib.getAsJsonArray("categories"))
            if (name.equals(str(e.getAsJsonObject(), "name"))) return true;
        return false;
    }

    static boolean contains(JsonObject book, String key, String part) {
        return part == null || str(book, key).toLowerCase().contains(part.trim().toLowerCase());
    }

    static int countLogs(JsonObject lib) {
        int n = 0;
        for (java.util.Map.Entry<String, JsonElement> e : lib.getAsJsonObject("logs").entrySet()) n += e.getValue().getAsJsonArray().size();
        return n;
    }

    static JsonObject status(int success, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("tag", "library_book_request");
        r.addProperty("success", success);
        r.addProperty("error", 1 - success);
        r.addProperty("success_msg", message);
        if (success == 0) r.addProperty("error_msg", message);
        return r;
    }
}
