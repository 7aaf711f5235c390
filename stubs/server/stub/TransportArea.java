// Stand-in for the school's ERP and bus-tracking server: transport. The route list (a rider's stops,
// each with the journey that serves it while one runs) and the bus's current location on a running
// journey: the bus moves along its route's stops, one stop at each location report (the app asks
// every 20 s), and stays at the last stop.
// Data: stubs/seed/transport.json (routes, journeys, riders).
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static stub.ErpServer.*;

public final class TransportArea {
    private TransportArea() {}

    public static void register(ErpServer s) {
        s.tag("route_list", b -> routeList(s, b));
        s.tag("current_location", b -> currentLocation(s, b));
    }

    static Object routeList(ErpServer s, JsonObject b) {
        String username = need(b, "username");
        JsonArray mine = riderStops(s, username);
        if (mine == null) return fail("No bus stop is assigned to " + username);
        JsonArray list = new JsonArray();
        for (JsonElement e : mine) {
            JsonObject rider = e.getAsJsonObject();
            String routeId = str(rider, "route_id");
            JsonObject route = s.data("transport").getAsJsonObject("routes").getAsJsonObject(routeId);
            JsonObject stop = stop(route, str(rider, "stop_id"));
            JsonObject row = new JsonObject();
            row.addProperty("route_id", routeId);
            row.addProperty("route_name", str(route, "route_name"));
            row.addProperty("pick_drop", str(rider, "pick_drop"));
            for (String k : new String[]{"stop_id", "stop_name", "latitude", "longitude"})
                row.addProperty(k, str(stop, k));
            JsonObject details = new JsonObject();
            details.addProperty("route_id", routeId);
            String journeyId = runningJourney(s, routeId, str(rider, "pick_drop"));
            if (journeyId != null) {
                JsonObject j = journey(s, journeyId);
                details.addProperty("journey_id", journeyId);
                for (String k : new String[]{"driver_id", "driver_name", "vechile_no", "vechile_id", "vechile_name"})
                    details.addProperty(k, str(j, k));
            }
            row.add("journey_details", details);
            list.add(row);
        }
        JsonObject r = AccountArea.head("route_list");
        r.add("route_list", list);
        return r;
    }

    static Object currentLocation(ErpServer s, JsonObject b) {
        String username = need(b, "username");
        String journeyId = need(b, "journey_id");
        need(b, "user_id");
        JsonObject j = journey(s, journeyId);
        if (j == null) return fail("Unknown journey: " + journeyId);
        if (!rides(s, username, str(j, "route_id"), str(j, "pick_drop")))
            return fail("Journey " + journeyId + " does not serve " + username);
        if (!"running".equals(str(j, "status"))) return fail("Journey not started yet.");
        JsonArray stops = s.data("transport").getAsJsonObject("routes").getAsJsonObject(str(j, "route_id"))
                .getAsJsonArray("stops");
        int at = j.get("at").getAsInt();
        // The drop run goes the route's stops in reverse.
        JsonObject stop = stops.get("1".equals(str(j, "pick_drop")) ? at : stops.size() - 1 - at).getAsJsonObject();
        j.addProperty("at", Math.min(at + 1, stops.size() - 1));
        JsonObject inst = s.data("accounts").getAsJsonObject("institution");
        JsonObject loc = new JsonObject();
        loc.addProperty("journey_id", journeyId);
        loc.addProperty("driver_id", str(j, "driver_id"));
        loc.addProperty("bus_id", str(j, "vechile_id"));
        loc.addProperty("latetude", str(stop, "latitude"));
        loc.addProperty("longitude", str(stop, "longitude"));
        loc.addProperty("cdatetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        loc.addProperty("opyear", str(inst, "cyear"));
        loc.addProperty("org_id", str(inst, "org_id"));
        JsonObject r = AccountArea.head("current_location");
        r.add("location", loc);
        return r;
    }

    // ---- data lookups ----

    /** The stops a user (login name or admission number) rides from, or null when none. */
    static JsonArray riderStops(ErpServer s, String username) {
        String person = AccountArea.personId(s, username);
        JsonElement mine = person == null ? null : s.data("transport").getAsJsonObject("riders").get(person);
        return mine == null ? null : mine.getAsJsonArray();
    }

    static boolean rides(ErpServer s, String username, String routeId, String pickDrop) {
        JsonArray mine = riderStops(s, username);
        if (mine != null)
            for (JsonElement e : mine)
                if (routeId.equals(str(e.getAsJsonObject(), "route_id")) && pickDrop.equals(str(e.getAsJsonObject(), "pick_drop")))
                    return true;
        return false;
    }

    static JsonObject journey(ErpServer s, String id) {
        JsonElement j = s.data("transport").getAsJsonObject("journeys").get(id);
        return j == null ? null : j.getAsJsonObject();
    }

    static String runningJourney(ErpServer s, String routeId, String pickDrop) {
        for (Map.Entry<String, JsonElement> e : s.data("transport").getAsJsonObject("journeys").entrySet()) {
            JsonObject j = e.getValue().getAsJsonObject();
            if (routeId.equals(str(j, "route_id")) && pickDrop.equals(str(j, "pick_drop")) && "running".equals(str(j, "status")))
                return e.getKey();
        }
        return null;
    }

    static JsonObject stop(JsonObject route, String stopId) {
        for (JsonElement e : route.getAsJsonArray("stops"))
            if (stopId.equals(str(e.getAsJsonObject(), "stop_id"))) return e.getAsJsonObject();
        throw new IllegalStateException("seed: no stop " + stopId);
    }
}
