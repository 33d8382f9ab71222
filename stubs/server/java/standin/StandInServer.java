/*
 * Stand-in for the transit operator's two services (SaeBus.IIS.AppsApi/Datos and
 * SaeBus.IIS.AppsApi/Dispatcher) and for the places autocomplete service, which can't be had here.
 * A small HTTP server on 127.0.0.1 (free port) that computes every answer from the request and
 * from standin/data.json (lines, routes, stops, the stops' order along each route and a daily
 * timetable per route), in the wire format the app's proxies expect. Local times are those of
 * the default time zone of the JVM it runs in.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Serves canned answers to the app's HTTP calls. start() reads data.json once into mData, which
 * all handler threads only read afterwards, and routes every path through one handler: exchange()
 * parses the body, answer() picks a method by path, and the JSON result is written back. The
 * data-side methods filter lines and then routes through lines() and selectedRoutes(). Trips and
 * estimations both derive times from departures(), and sort them by instant through Timed. Call
 * start(), then pointAppAtIt() before the app makes its first request, and stop() at the end.
 */
public class StandInServer {

    /**
     * answer() matches these as prefixes, and the rest of the path is the method name, so
     * "/SaeBus.IIS.AppsApi/Datos/GetLines" selects "GetLines"; PLACES must match exactly.
     */
    private static final String DATOS = "/SaeBus.IIS.AppsApi/Datos/";
    private static final String DISPATCHER = "/SaeBus.IIS.AppsApi/Dispatcher/";
    private static final String PLACES = "/maps/api/place/autocomplete/json";
    /** Next arrivals sent per route in an estimation answer. */
    private static final int ARRIVALS_PER_ROUTE = 2;

    private final Gson mGson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject mData;
    private final HttpServer mServer;
    private final ExecutorService mExecutor;

    private StandInServer() throws IOException {
        // The resource is resolved next to this class in the standin package; if it is absent the
        // stream is null and construction fails with an exception.
        Reader reader = new InputStreamReader(StandInServer.class.getResourceAsStream("data.json"),
                StandardCharsets.UTF_8);
        try {
            mData = mGson.fromJson(reader, JsonObject.class);
        } finally {
            reader.close();
        }
        // Port 0 lets the system pick a free port, which baseUri() reads back; backlog 0 means the
        // system default.
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        // A cached pool serves requests concurrently; daemon threads keep a server that was never
        // stopped from holding the JVM open.
        mExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "stand-in-server");
                thread.setDaemon(true);
                return thread;
            }
        });
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange(exchange);
            }
        });
    }

    /** Starts a server on 127.0.0.1 with a free port. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.mServer.start();
        return server;
    }

    public String baseUri() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /** Sets the two system properties the app reads its endpoints from. */
    public void pointAppAtIt() {
        System.setProperty("saebus.endpoint", baseUri());
        // Unlike saebus.endpoint, this value has no trailing slash.
        System.setProperty("places.endpoint", "http://127.0.0.1:" + mServer.getAddress().getPort());
    }

    public void stop() {
        // Returns without waiting for open exchanges; shutdownNow then interrupts the worker
        // threads.
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String body = read(exchange.getRequestBody());
            // An empty body, as on the places GET, becomes an empty object, so number() then
            // yields 0 for every key.
            JsonObject request = body.isEmpty() ? new JsonObject() : mGson.fromJson(body, JsonObject.class);
            JsonElement answer = answer(exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery(), request);
            if (answer == null) {
                // A length of -1 sends the status with no body.
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = mGson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /** The answer to a request, or null for an unknown path. */
    private JsonElement answer(String path, String query, JsonObject request) throws IOException {
        if (path.equals(PLACES)) {
            // Without an input parameter this gets null, and predictions() then throws, giving a
            // 500.
            return predictions(parameter(query, "input"));
        }
        if (path.startsWith(DATOS)) {
            switch (path.substring(DATOS.length())) {
                // The answer is a bare JSON string, not an object.
                case "GetZeroTime": return new JsonPrimitive(nextRestart());
                case "GetTopologyVersion": return mData.get("versions");
                case "GetLines": return toArray(lines(request));
                case "GetRoutes": return routes(request);
                case "GetStops": return stops(request);
                case "GetRouteStops": return routeStops(request);
                case "GetTrips": return trips(request);
                default: return null;
            }
        }
        if (path.startsWith(DISPATCHER)) {
            switch (path.substring(DISPATCHER.length())) {
                case "GetRouteCartography": return routeCartography(number(request, "iIdRoute"));
                case "GetEstimations": return estimations(number(request, "iIdStop"));
                default: return null;
            }
        }
        return null;
    }

    // Datos

    /** The next daily restart after now, as a WCF date. */
    private String nextRestart() {
        ZonedDateTime now = ZonedDateTime.now();
        LocalTime restart = LocalTime.parse(mData.get("dailyRestart").getAsString());
        ZonedDateTime next = now.toLocalDate().atTime(restart).atZone(now.getZone());
        // isAfter is strict: with a restart at 04:00, at 03:00 this gives today 04:00, while at
        // 04:00 exactly or at 05:00 it gives tomorrow 04:00.
        return wcfDate(next.isAfter(now) ? next : now.toLocalDate().plusDays(1).atTime(restart).atZone(now.getZone()));
    }

    /** Lines of the requested operator and line (0 or missing = all). */
    private List<JsonObject> lines(JsonObject request) {
        long lineId = number(request, "iIdLine");
        // The operator id is compared as text with the strings in ltIdOperador, so 3 matches "3";
        // 0 or missing skips the check.
        String operatorId = String.valueOf(number(request, "iIdOperator"));
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement element : mData.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            boolean ofOperator = operatorId.equals("0");
            for (JsonElement operator : line.getAsJsonArray("ltIdOperador")) {
                // The OR keeps the flag true once any operator of the line matches.
                ofOperator |= operator.getAsString().equals(operatorId);
            }
            if (ofOperator && (lineId == 0 || lineId == line.get("iIdLinea").getAsLong())) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** Routes of the lines the request selects. */
    private List<JsonObject> selectedRoutes(JsonObject request) {
        // A set of line ids, so each route is kept once and in data.json order.
        Set<Long> lineIds = new HashSet<>();
        for (JsonObject line : lines(request)) {
            lineIds.add(line.get("iIdLinea").getAsLong());
        }
        List<JsonObject> routes = new ArrayList<>();
        for (JsonElement element : mData.getAsJsonArray("routes")) {
            if (lineIds.contains(element.getAsJsonObject().get("iIdLinea").getAsLong())) {
                routes.add(element.getAsJsonObject());
            }
        }
        return routes;
    }

    private JsonArray routes(JsonObject request) {
        JsonArray result = new JsonArray();
        for (JsonObject route : selectedRoutes(request)) {
            JsonObject item = new JsonObject();
            item.addProperty("iIdLineaTrayecto", routeId(route));
            for (String key : new String[]{"iIdLinea", "iIdTrayecto", "sDenominacion", "sTextoPI", "sIdPublico"}) {
                item.add(key, route.get(key));
            }
            result.add(item);
        }
        return result;
    }

    private JsonArray stops(JsonObject request) {
        Set<Long> stopIds = new HashSet<>();
        for (JsonObject route : selectedRoutes(request)) {
            for (JsonElement stop : route.getAsJsonArray("stops")) {
                // Each route's stops entry is an array of the stop id and the minutes from the
                // previous stop; the set drops stops shared by several routes, and the output
                // keeps data.json's stop order.
                stopIds.add(stop.getAsJsonArray().get(0).getAsLong());
            }
        }
        List<JsonObject> stops = new ArrayList<>();
        for (JsonElement stop : mData.getAsJsonArray("stops")) {
            if (stopIds.contains(stop.getAsJsonObject().get("iIdParada").getAsLong())) {
                stops.add(stop.getAsJsonObject());
            }
        }
        return toArray(stops);
    }

    private JsonArray routeStops(JsonObject request) {
        JsonArray result = new JsonArray();
        for (JsonObject route : selectedRoutes(request)) {
            JsonArray stops = route.getAsJsonArray("stops");
            for (int i = 0; i < stops.size(); i++) {
                JsonObject item = new JsonObject();
                item.add("iIdLinea", route.get("iIdLinea"));
                item.add("iIdTrayecto", route.get("iIdTrayecto"));
                item.add("iIdParada", stops.get(i).getAsJsonArray().get(0));
                // Order along the route is 1-based.
                item.addProperty("iOrdenEnTrayecto", i + 1);
                result.add(item);
            }
        }
        return result;
    }

    /** The trips of the requested date (device-local "yyyy-MM-dd"), sorted by time. */
    private JsonArray trips(JsonObject request) {
        // sDate is required; a missing or non-ISO date throws and gives a 500.
        LocalDate day = LocalDate.parse(request.get("sDate").getAsString());
        List<Timed> trips = new ArrayList<>();
        for (JsonObject route : selectedRoutes(request)) {
            List<ZonedDateTime> departures = departures(route, day);
            for (int i = 0; i < departures.size(); i++) {
                JsonObject trip = new JsonObject();
                trip.addProperty("iIdLineaTrayecto", routeId(route));
                // Numbered per day from 1: the third departure of route 120002 is 120002003.
                trip.addProperty("iIdExpedicion", routeId(route) * 1000 + i + 1);
                trip.addProperty("dtHora", wcfDate(departures.get(i)));
                // The sort is stable, so trips at the same instant keep route order.
                trips.add(new Timed(departures.get(i).toInstant().toEpochMilli(), trip));
            }
        }
        return sorted(trips);
    }

    // Dispatcher

    private JsonArray routeCartography(long routeId) {
        // Searches all routes regardless of operator; an unknown id gives an empty array.
        for (JsonElement route : mData.getAsJsonArray("routes")) {
            if (routeId(route.getAsJsonObject()) == routeId) {
                return shape(route.getAsJsonObject());
            }
        }
        return new JsonArray();
    }

    /** A route's shape: its stops' coordinates in travel order. */
    private JsonArray shape(JsonObject route) {
        JsonArray points = new JsonArray();
        for (JsonElement stop : route.getAsJsonArray("stops")) {
            // A route stop missing from the stops list makes stop() throw.
            JsonObject data = stop(stop.getAsJsonArray().get(0).getAsLong());
            JsonObject point = new JsonObject();
            point.add("dLat", data.get("dLat"));
            point.add("dLong", data.get("dLong"));
            points.add(point);
        }
        return points;
    }

    /**
     * The next arrivals at a stop, per route that calls there, from the timetable and the current
     * time. Distances are along the route from where the bus is now (its first stop if not left).
     */
    private JsonArray estimations(long stopId) {
        ZonedDateTime now = ZonedDateTime.now();
        List<Timed> arrivals = new ArrayList<>();
        for (JsonElement element : mData.getAsJsonArray("routes")) {
            JsonObject route = element.getAsJsonObject();
            JsonArray stops = route.getAsJsonArray("stops");
            int count = stops.size();
            // minutes and metres are cumulative from the first stop, both 0 there; if a route
            // visits the stop twice, at ends on the last visit.
            long[] minutes = new long[count];
            double[] metres = new double[count];
            int at = -1;
            for (int i = 0; i < count; i++) {
                JsonObject stop = stop(stops.get(i).getAsJsonArray().get(0).getAsLong());
                if (i > 0) {
                    minutes[i] = minutes[i - 1] + stops.get(i).getAsJsonArray().get(1).getAsLong();
                    metres[i] = metres[i - 1] + distance(stop(stops.get(i - 1).getAsJsonArray().get(0).getAsLong()), stop);
                }
                if (stop.get("iIdParada").getAsLong() == stopId) {
                    at = i;
                }
            }
            if (at < 0) {
                continue;
            }
            int found = 0;
            // Yesterday covers late trips still running past midnight, and tomorrow covers the
            // time after today's last trip; scanning stops once two arrivals are found.
            for (int day = -1; day <= 1 && found < ARRIVALS_PER_ROUTE; day++) {
                for (ZonedDateTime departure : departures(route, now.toLocalDate().plusDays(day))) {
                    ZonedDateTime arrival = departure.plusMinutes(minutes[at]);
                    // Checked inside the day loop so a day's list stops as soon as the quota is
                    // met.
                    if (found == ARRIVALS_PER_ROUTE) {
                        break;
                    }
                    // Only arrivals already past are skipped; one at exactly now is kept.
                    if (arrival.isBefore(now)) {
                        continue;
                    }
                    // gone is negative before departure, which leaves position at 0, the first
                    // stop. With minutes [0,4,10], metres [0,800,2000], at 2 and gone 7, the first
                    // segment gives 800 (capped at 1) and the second gives 800+1200*3/6 = 1400, so
                    // iMetros is 600.
                    double gone = (now.toInstant().toEpochMilli() - departure.toInstant().toEpochMilli()) / 60000.0;
                    double position = 0;
                    for (int i = 1; i <= at; i++) {
                        if (gone > minutes[i - 1]) {
                            position = metres[i - 1] + (metres[i] - metres[i - 1])
                                    * Math.min(1, (gone - minutes[i - 1]) / (minutes[i] - minutes[i - 1]));
                        }
                    }
                    JsonObject estimation = new JsonObject();
                    estimation.addProperty("iIdLineaTrayecto", routeId(route));
                    estimation.addProperty("bReal", true);
                    // Integer division truncates: 90 seconds ahead gives 1 minute.
                    estimation.addProperty("iMinutos",
                            (arrival.toInstant().toEpochMilli() - now.toInstant().toEpochMilli()) / 60000);
                    estimation.addProperty("iMetros", Math.round(metres[at] - position));
                    estimation.addProperty("dtHora", wcfDate(arrival));
                    arrivals.add(new Timed(arrival.toInstant().toEpochMilli(), estimation));
                    found++;
                }
            }
        }
        // Arrivals of every route at the stop are merged and ordered by arrival time.
        return sorted(arrivals);
    }

    // Places

    private JsonObject predictions(String input) {
        // Case-insensitive substring match; an empty input matches every address.
        String wanted = input.toLowerCase(Locale.ROOT);
        JsonArray predictions = new JsonArray();
        for (JsonElement address : mData.getAsJsonArray("addresses")) {
            if (address.getAsString().toLowerCase(Locale.ROOT).contains(wanted)) {
                JsonObject prediction = new JsonObject();
                prediction.add("description", address);
                predictions.add(prediction);
            }
        }
        JsonObject result = new JsonObject();
        result.add("predictions", predictions);
        return result;
    }

    // Helpers

    /** The departures of a route from its first stop on a day, from its timetable. */
    private static List<ZonedDateTime> departures(JsonObject route, LocalDate day) {
        JsonObject timetable = route.getAsJsonObject("timetable");
        // Seconds are dropped. With first 06:00, last 22:30 and everyMinutes 15 this gives 67
        // departures; last is included only if it falls on a step, and everyMinutes has to be
        // positive for the loop to end.
        int first = LocalTime.parse(timetable.get("first").getAsString()).toSecondOfDay() / 60;
        int last = LocalTime.parse(timetable.get("last").getAsString()).toSecondOfDay() / 60;
        List<ZonedDateTime> departures = new ArrayList<>();
        for (int minute = first; minute <= last; minute += timetable.get("everyMinutes").getAsInt()) {
            // Times are placed in the JVM's default zone, whatever zone the caller uses.
            departures.add(day.atTime(minute / 60, minute % 60).atZone(ZoneId.systemDefault()));
        }
        return departures;
    }

    /** "/Date(<13-digit ms>+HHMM)/" with the zone offset at that instant. */
    private static String wcfDate(ZonedDateTime time) {
        // Offset in minutes: +02:00 gives 120, written "+0200"; -03:30 gives "-0330".
        int offset = time.getOffset().getTotalSeconds() / 60;
        return String.format(Locale.ROOT, "/Date(%013d%s%02d%02d)/", time.toInstant().toEpochMilli(),
                offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60);
    }

    private static long routeId(JsonObject route) {
        // Same composite as the routes answer, so route and trip ids match.
        return route.get("iIdLinea").getAsLong() * 10000 + route.get("iIdTrayecto").getAsLong();
    }

    private JsonObject stop(long stopId) {
        for (JsonElement stop : mData.getAsJsonArray("stops")) {
            if (stop.getAsJsonObject().get("iIdParada").getAsLong() == stopId) {
                return stop.getAsJsonObject();
            }
        }
        throw new IllegalStateException("data.json: no stop " + stopId);
    }

    /** Metres between two stops (equirectangular; fine at these distances). */
    private static double distance(JsonObject a, JsonObject b) {
        // Scales longitude by the cosine of the mean latitude; with Earth's mean radius in metres,
        // 0.01 degree of latitude comes to about 1112 m.
        double lat = Math.toRadians(a.get("dLat").getAsDouble() + b.get("dLat").getAsDouble()) / 2;
        double x = Math.toRadians(b.get("dLong").getAsDouble() - a.get("dLong").getAsDouble()) * Math.cos(lat);
        double y = Math.toRadians(b.get("dLat").getAsDouble() - a.get("dLat").getAsDouble());
        return 6371000 * Math.sqrt(x * x + y * y);
    }

    private static long number(JsonObject request, String key) {
        JsonElement value = request.get(key);
        // A missing or JSON-null key counts as 0, which lines() reads as "all".
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    private static String parameter(String query, String name) throws IOException {
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                // Pairs with no '=' or an empty name are skipped, and the first match wins;
                // URLDecoder also turns '+' into a space.
                if (equals > 0 && pair.substring(0, equals).equals(name)) {
                    return URLDecoder.decode(pair.substring(equals + 1), "UTF-8");
                }
            }
        }
        return null;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    private static JsonArray sorted(List<Timed> items) {
        Collections.sort(items, new Comparator<Timed>() {
            @Override
            public int compare(Timed a, Timed b) {
                return Long.compare(a.mMillis, b.mMillis);
            }
        });
        JsonArray array = new JsonArray();
        for (Timed item : items) {
            array.add(item.mJson);
        }
        return array;
    }

    /** An answer item with the instant it is sorted by. */
    private static class Timed {
        final long mMillis;
        final JsonObject mJson;

        Timed(long millis, JsonObject json) {
            mMillis = millis;
            mJson = json;
        }
    }
}
