// Stand-in for the school's ERP server: the notice board. Circulars (list and detail, for the
// reader's group and branch), homework (a student's class list, a teacher's own), and the branch's
// photo gallery (folders, each folder's images and videos). Attached files and pictures are the
// placeholder files under stubs/files/, served by /files/; folder thumbnails by /inst/gallery/.
// Data: stubs/seed/board.json.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stub.ErpServer.*;

public final class BoardArea {
    private BoardArea() {}

    public static void register(ErpServer s) {
        s.tag("circular_list", b -> circularList(s, b));
        s.tag("circular_detail", b -> circularDetail(s, b));
        s.tag("homework", b -> homework(s, b, "Student"));
        s.tag("view_homework", b -> homework(s, b, "Teacher"));
        s.tag("gallery_folder", b -> galleryFolders(s, b));
        s.tag("gallery_images", b -> galleryImages(s, b));
        s.path("/inst/gallery/", ex -> AccountArea.serveFile(ex,
                "gallery/" + ex.getRequestURI().getPath().substring("/inst/gallery/".length())));
    }

    // ---- circulars ----

    static Object circularList(ErpServer s, JsonObject b) {
        JsonObject p = reader(s, b);
        JsonArray list = new JsonArray();
        for (JsonElement e : board(s).getAsJsonArray("circulars")) {
            JsonObject c = e.getAsJsonObject();
            if (!visible(c, p)) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"id", "title", "publish_date", "publish_todate"}) row.addProperty(k, str(c, k));
            list.add(row);
        }
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.add("circular", list);
        r.addProperty("count", list.size());
        return r;
    }

    static Object circularDetail(ErpServer s, JsonObject b) {
        JsonObject p = reader(s, b);
        String id = need(b, "circular_id");
        for (JsonElement e : board(s).getAsJsonArray("circulars")) {
            JsonObject c = e.getAsJsonObject();
            if (!id.equals(str(c, "id")) || !visible(c, p)) continue;
            JsonObject d = new JsonObject();
            d.addProperty("id", id);
            d.addProperty("discription", str(c, "discription"));
            if (c.has("file")) d.addProperty("cir_file", fileUrl(str(c, "file")));
            JsonObject r = AccountArea.head(str(b, "tag"));
            r.add("circulardetail", d);
            return r;
        }
        return fail("No circular " + id);
    }

    static boolean visible(JsonObject circular, JsonObject person) {
        return str(person, "Branch_id").equals(str(circular, "branch"))
                && circular.getAsJsonArray("groups").contains(person.get("group"));
    }

    // ---- homework ----

    /** A student gets the homework of their class and section; a teacher the homework they set. */
    static Object homework(ErpServer s, JsonObject b, String group) {
        JsonObject p = reader(s, b);
        if (!group.equals(str(p, "group"))) return fail("This homework list is for a " + group);
        String id = AccountArea.personId(s, str(b, "username"));
        JsonArray list = new JsonArray();
        for (JsonElement e : board(s).getAsJsonArray("homework")) {
            JsonObject h = e.getAsJsonObject();
            boolean mine = "Teacher".equals(group) ? id.equals(str(h, "teacher"))
                    : str(h, "course").equals(str(p, "course_name")) && str(h, "section").equals(str(p, "section_name"));
            if (!mine) continue;
            JsonObject row = new JsonObject();
            row.addProperty("homework_id", str(h, "id"));
            for (String k : new String[]{"subject", "homework_desc", "issue_date", "submission_date"}) row.addProperty(k, str(h, k));
            if (h.has("file")) row.addProperty("hw_file", fileUrl(str(h, "file")));
            list.add(row);
        }
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.add("homework_list", list);
        return r;
    }

    // ---- gallery ----

    static Object galleryFolders(ErpServer s, JsonObject b) {
        JsonArray list = new JsonArray();
        for (JsonElement e : folders(s, reader(s, b))) {
            JsonObject f = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String k : new String[]{"folder_id", "folder_name", "image_id"}) row.addProperty(k, str(f, k));
            list.add(row);
        }
        JsonObject r = AccountArea.head(str(b, "tag"));
        r.add("gallery_folder", list);
        return r;
    }

    static Object galleryImages(ErpServer s, JsonObject b) {
        JsonObject p = reader(s, b);
        String id = need(b, "folder_id");
        for (JsonElement e : folders(s, p)) {
            JsonObject f = e.getAsJsonObject();
            if (!id.equals(str(f, "folder_id"))) continue;
            JsonObject media = new JsonObject();
            for (String kind : new String[]{"images", "videos"}) {
                JsonArray urls = new JsonArray();
                for (JsonElement name : f.getAsJsonArray(kind)) urls.add(fileUrl("gallery/" + name.getAsString()));
                media.add(kind, urls);
            }
            JsonObject r = AccountArea.head(str(b, "tag"));
            r.add("gallery", media);
            return r;
        }
        return fail("No gallery folder " + id);
    }

    static JsonArray folders(ErpServer s, JsonObject person) {
        JsonElement f = board(s).getAsJsonObject("gallery").get(str(person, "Branch_id"));
        return f == null ? new JsonArray() : f.getAsJsonArray();
    }

    // ---- lookups ----

    static JsonObject board(ErpServer s) {
        return s.data("board");
    }

    /** The person behind "username", who must belong to the branch the request names. */
    static JsonObject reader(ErpServer s, JsonObject b) {
        String user = need(b, "username");
        JsonObject p = AccountArea.person(s, AccountArea.personId(s, user));
        if (p == null) throw new BadRequest("Unknown user: " + user);
        if (!need(b, "Branch_id").equals(str(p, "Branch_id"))) throw new BadRequest("Unknown branch for " + user);
        return p;
    }
}
