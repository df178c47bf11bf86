package id.co.fensabex.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's REST backend, for tests and local runs: an HTTP server on 127.0.0.1 that
 * answers the app's form-encoded POSTs from its own in-memory state (users, OTPs, session tokens,
 * buyers, passengers, bookings) and from a data file (ports, ships with their weekly voyages,
 * banks, covers, promos, tours, lifestyle links; stubs/backend.json). Routes, schedules, fares and
 * booking totals are computed from the voyages. The "data" field of a call is read as the app's
 * Encryptor writes it, keyed by the user's password hash, or "0" for user "0". Refusals are HTTP
 * 400 (401 for an expired token, error 560001) with {"error_code", "state_code", "message"}. The
 * OTP that the real server sends by SMS or mail is printed and kept for lastOtp. A GET answers the
 * images that the data names (plain placeholders in the img folder beside the data file), at URLs
 * made from baseUrl(). The app is pointed here by the system property fensabex.baseUrl = baseUrl().
 */
public class BackendStub {

    private static final int TOKEN_EXPIRED = 560001;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HHmm");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final JsonObject data;
    private final Path images;
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private int nextPassengerId = 1;
    private Integer failNext;
    private int daysPassed;

    private static class User {
        String id, email, phone, name, passwordHash, otp, token;
        boolean otpUsed, active;
        JsonArray buyer = new JsonArray();
        final JsonArray passengers = new JsonArray(), bookings = new JsonArray();
    }

    private static class Refusal extends RuntimeException {
        final int status, code, state;

        Refusal(int status, int code, int state, String message) {
            super(message);
            this.status = status;
            this.code = code;
            this.state = state;
        }

        Refusal(int status, int code, String message) {
            this(status, code, 1, message);
        }

        Refusal(String message) {
            this(400, 400, message);
        }
    }

    private BackendStub(JsonObject data, Path images) throws IOException {
        this.data = data;
        this.images = images;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        for (String list : Arrays.asList("covers", "promos", "tours", "lifestyle", "banks")) {
            for (JsonElement item : data.getAsJsonArray(list)) {
                String field = list.equals("banks") ? "logo" : "gambar";
                item.getAsJsonObject().addProperty(field, baseUrl() + item.getAsJsonObject().get(field).getAsString());
            }
        }
    }

    public static BackendStub start() throws IOException {
        return start("stubs/backend.json");
    }

    public static BackendStub start(String dataFile) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        return new BackendStub(new JsonParser().parse(json).getAsJsonObject(), Paths.get(dataFile).resolveSibling("img"));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String lastOtp(String email) {
        User user = byEmail(email);
        return user == null ? null : user.otp;
    }

    /** The next call, whatever it is, is answered with this error code. */
    public synchronized void failNext(int errorCode) {
        failNext = errorCode;
    }

    /** Moves the stand-in's calendar on by that many days (back, when negative). */
    public synchronized void passDays(int days) {
        daysPassed += days;
    }

    private LocalDateTime now() {
        return LocalDateTime.now().plusDays(daysPassed);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            image(exchange);
            return;
        }
        int status = 200;
        JsonElement reply;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = readForm(exchange.getRequestBody());
            synchronized (this) {
                reply = answer(path.substring(path.lastIndexOf('/') + 1), form);
            }
        } catch (Refusal r) {
            status = r.status;
            reply = error(r.code, r.state, r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = error(500, 1, "Terjadi kesalahan pada server");
        }
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** Answers a GET of img/NAME with that file of the img folder, or 404. */
    private void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = images.resolve(path.substring(path.lastIndexOf('/') + 1));
        if (!path.startsWith("/img/") || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, 200, file.toString().endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String call, Map<String, String> form) {
        if (failNext != null) {
            int code = failNext;
            failNext = null;
            throw new Refusal(code == TOKEN_EXPIRED ? 401 : code >= 400 && code < 600 ? code : 400,
                    code, "Terjadi kesalahan pada server");
        }
        switch (call) {
            case "create_iface_user_mobile": return register(form);
            case "user_login": return login(form);
            case "aktivasi_iface_user_mobile": return activate(form);
            case "get_iface_request_forgot_password": return requestOtp(form);
            case "get_iface_reset_forgot_password": return resetPassword(form);
        }
        User user = session(form);
        String key = user == null ? "0" : user.passwordHash;
        switch (call) {
            case "get_org": return list(data.getAsJsonArray("ports"));
            case "get_org_des": return list(routes());
            case "get_schedule": return list(schedules(decrypt(form, key)));
            case "get_iface_all_gambar_latar": return list(data.getAsJsonArray("covers"));
            case "get_iface_all_promo": return list(data.getAsJsonArray("promos"));
            case "get_iface_all_tour": return list(data.getAsJsonArray("tours"));
            case "get_iface_all_lifestyle": return list(data.getAsJsonArray("lifestyle"));
        }
        if (user == null) {
            throw new Refusal("Silakan masuk terlebih dahulu");
        }
        switch (call) {
            case "get_iface_pemesan": return list(buyer(user));
            case "input_iface_pemesan": return saveBuyer(user, decrypt(form, key), false);
            case "update_iface_pemesan": return saveBuyer(user, decrypt(form, key), true);
            case "get_iface_all_penumpang": return list(user.passengers);
            case "input_iface_penumpang": return savePassenger(user, decrypt(form, key), false);
            case "update_iface_penumpang": return savePassenger(user, decrypt(form, key), true);
            case "delete_iface_penumpang": return deletePassenger(user, decrypt(form, key));
            case "booking": return book(user, decrypt(form, key));
            case "get_booking_history": return list(history(user, decrypt(form, key)));
        }
        throw new Refusal(404, 404, "Layanan tidak dikenal: " + call);
    }

    // Users, OTPs and sessions

    private JsonElement register(Map<String, String> form) {
        String email = required(form, "email"), hash = required(form, "password");
        if (byEmail(email) != null) {
            throw new Refusal("Email sudah terdaftar");
        }
        User user = new User();
        user.id = String.valueOf(users.size() + 1);
        user.email = email;
        user.phone = required(form, "no_hp");
        user.name = required(form, "nama");
        user.passwordHash = hash;
        users.add(user);
        issueOtp(user);
        return message(user, "Pendaftaran berhasil, kode OTP telah dikirim");
    }

    private JsonElement login(Map<String, String> form) {
        User user = byEmail(required(form, "email"));
        if (user == null || !user.passwordHash.equals(form.get("password"))) {
            throw new Refusal("Email atau password salah");
        }
        issueOtp(user);
        return message(user, "Kode OTP telah dikirim");
    }

    private JsonElement requestOtp(Map<String, String> form) {
        User user = byEmail(required(form, "email"));
        if (user == null) {
            throw new Refusal("Email tidak terdaftar");
        }
        issueOtp(user);
        return message(user, "Kode OTP telah dikirim");
    }

    private JsonElement activate(Map<String, String> form) {
        User user = byId(form.get("id_user"));
        String otp;
        try {
            otp = decrypt(required(form, "kode_otp"), user.passwordHash);
        } catch (Exception e) {
            throw new Refusal("Kode OTP salah");
        }
        useOtp(user, otp);
        return newSession(user, "Akun berhasil diaktifkan");
    }

    private JsonElement resetPassword(Map<String, String> form) {
        User user = byId(form.get("id_user"));
        String hash = required(form, "password");
        useOtp(user, form.get("kode_otp"));
        user.passwordHash = hash;
        return newSession(user, "Password berhasil diubah");
    }

    private void issueOtp(User user) {
        user.otp = String.format("%05d", random.nextInt(100000));
        user.otpUsed = false;
        System.out.println("OTP for " + user.email + ": " + user.otp);
    }

    private void useOtp(User user, String otp) {
        if (user.otp == null || user.otpUsed || !user.otp.equals(otp)) {
            throw new Refusal("Kode OTP salah");
        }
        user.otpUsed = true;
    }

    private JsonElement newSession(User user, String message) {
        byte[] token = new byte[16];
        random.nextBytes(token);
        user.token = hex(token);
        user.active = true;
        JsonObject session = new JsonObject();
        session.addProperty("id_user", user.id);
        session.addProperty("token_session", user.token);
        session.addProperty("nama", user.name);
        session.addProperty("message", message);
        return session;
    }

    /** The caller's user, or null for user "0"; a stale token of a real user is refused. */
    private User session(Map<String, String> form) {
        String id = form.get("id_user");
        if (id == null || id.isEmpty() || "0".equals(id)) {
            return null;
        }
        for (User user : users) {
            if (user.id.equals(id) && user.active && user.token.equals(form.get("token_session"))) {
                return user;
            }
        }
        throw new Refusal(401, TOKEN_EXPIRED, "Sesi Anda telah berakhir, silakan masuk kembali");
    }

    private User byEmail(String email) {
        for (User user : users) {
            if (user.email.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    private User byId(String id) {
        for (User user : users) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        throw new Refusal("Pengguna tidak ditemukan");
    }

    // Buyer and passengers

    /** The user's buyer; while there is none, a refusal with state code 2. */
    private JsonArray buyer(User user) {
        if (user.buyer.size() == 0) {
            throw new Refusal(400, 400, 2, "Data pemesan belum ada");
        }
        return user.buyer;
    }

    private JsonElement saveBuyer(User user, JsonObject in, boolean update) {
        if (update && user.buyer.size() == 0) {
            throw new Refusal("Data pemesan belum ada");
        }
        JsonObject buyer = new JsonObject();
        for (String field : Arrays.asList("nama", "email", "telepon", "alamat")) {
            buyer.addProperty(field, required(in, field));
        }
        user.buyer = new JsonArray();
        user.buyer.add(buyer);
        return message(user, update ? "Data pemesan berhasil diubah" : "Data pemesan berhasil disimpan");
    }

    private JsonElement savePassenger(User user, JsonObject in, boolean update) {
        JsonObject passenger = update ? passenger(user, in) : new JsonObject();
        String name = required(in, "nama_penumpang");
        String birthDate = required(in, "tanggal_lahir"), gender = required(in, "jenis_kelamin");
        if (!"M".equals(gender) && !"F".equals(gender) || date(birthDate).isAfter(now().toLocalDate())) {
            throw new Refusal("Data penumpang tidak valid");
        }
        if (!update) {
            passenger.addProperty("id_penumpang", String.valueOf(nextPassengerId++));
            user.passengers.add(passenger);
        }
        passenger.addProperty("nama_penumpang", name);
        passenger.addProperty("identitas", text(in, "identitas"));
        passenger.addProperty("tanggal_lahir", birthDate);
        passenger.addProperty("jenis_kelamin", gender);
        return message(user, update ? "Data penumpang berhasil diubah" : "Data penumpang berhasil disimpan");
    }

    private JsonElement deletePassenger(User user, JsonObject in) {
        user.passengers.remove(passenger(user, in));
        return message(user, "Data penumpang berhasil dihapus");
    }

    private JsonObject passenger(User user, JsonObject in) {
        JsonObject passenger = find(user.passengers, "id_penumpang", text(in, "id_penumpang"));
        if (passenger == null) {
            throw new Refusal("Penumpang tidak ditemukan");
        }
        return passenger;
    }

    // Ports, routes and schedules, computed from the voyages

    /** Each origin with the ports that a voyage reaches from it: [code, "[\"CODE\",...]"]. */
    private JsonArray routes() {
        JsonArray routes = new JsonArray();
        for (JsonElement port : data.getAsJsonArray("ports")) {
            String origin = port.getAsJsonObject().get("kode").getAsString();
            Set<String> reachable = new LinkedHashSet<>();
            for (JsonElement voyage : data.getAsJsonArray("voyages")) {
                List<String> calls = ports(voyage.getAsJsonObject());
                int from = calls.indexOf(origin);
                if (from >= 0) {
                    reachable.addAll(calls.subList(from + 1, calls.size()));
                }
            }
            if (!reachable.isEmpty()) {
                JsonArray route = new JsonArray();
                route.add(origin);
                route.add(gson.toJson(reachable));
                routes.add(route);
            }
        }
        return routes;
    }

    private JsonArray schedules(JsonObject query) {
        String org = required(query, "org"), des = required(query, "des");
        LocalDate first = date(required(query, "dep_date"));
        int days = query.has("increment") ? query.get("increment").getAsInt() : 7;
        JsonArray ports = data.getAsJsonArray("ports");
        if (find(ports, "kode", org) == null || find(ports, "kode", des) == null || days < 1 || days > 31) {
            throw new Refusal("Data pencarian tidak valid");
        }
        JsonArray result = new JsonArray();
        for (int i = 0; i < days; i++) {
            LocalDate day = first.plusDays(i);
            JsonArray schedules = new JsonArray();
            for (JsonElement voyage : data.getAsJsonArray("voyages")) {
                JsonObject schedule = sailing(voyage.getAsJsonObject(), org, des, day);
                if (schedule != null) {
                    schedules.add(schedule);
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("date", day.format(DATE));
            entry.add("schedules", schedules);
            result.add(entry);
        }
        return result;
    }

    /**
     * The schedule of this voyage from org to des leaving org on that day, or null. A voyage
     * starts at its first port at "time" on each of its ISO "days" and reaches each port "min"
     * minutes later; a class's fares are per leg sailed.
     */
    private JsonObject sailing(JsonObject voyage, String org, String des, LocalDate day) {
        List<String> ports = ports(voyage);
        int from = ports.indexOf(org), to = ports.indexOf(des);
        if (from < 0 || to <= from) {
            return null;
        }
        JsonArray calls = voyage.getAsJsonArray("calls");
        LocalTime time = LocalTime.parse(voyage.get("time").getAsString(), TIME);
        int offset = minutes(calls, from);
        LocalDate startDay = day.minusDays((time.toSecondOfDay() / 60 + offset) / 1440);
        if (!voyage.getAsJsonArray("days").contains(gson.toJsonTree(startDay.getDayOfWeek().getValue()))) {
            return null;
        }
        LocalDateTime start = startDay.atTime(time);
        LocalDateTime departure = start.plusMinutes(offset), arrival = start.plusMinutes(minutes(calls, to));
        JsonObject ship = find(data.getAsJsonArray("ships"), "ship_code", voyage.get("ship").getAsString());
        int legs = to - from, duration = minutes(calls, to) - offset;

        JsonObject schedule = copy(ship, new JsonObject(), "ship_no", "ship_code", "ship_name");
        schedule.addProperty("org", org);
        schedule.addProperty("org_call", String.valueOf(from + 1));
        schedule.addProperty("des", des);
        schedule.addProperty("des_call", String.valueOf(to + 1));
        schedule.addProperty("dep_date", departure.format(DATE));
        schedule.addProperty("dep_time", departure.format(TIME));
        schedule.addProperty("arv_date", arrival.format(DATE));
        schedule.addProperty("arv_time", arrival.format(TIME));
        schedule.addProperty("duration", String.format("%02d%02d%02d", duration / 1440, duration % 1440 / 60, duration % 60));
        schedule.addProperty("transit", legs - 1);
        JsonObject cheapest = ship.getAsJsonArray("classes").get(0).getAsJsonObject();
        schedule.add("class_code", cheapest.get("code"));
        schedule.add("class_name", cheapest.get("name"));
        schedule.add("subclass", cheapest.get("subclass"));
        schedule.addProperty("fare_adult", fare(cheapest, "adult", legs));
        schedule.addProperty("fare_infant", fare(cheapest, "infant", legs));
        JsonArray fareClasses = new JsonArray();
        for (JsonElement element : ship.getAsJsonArray("classes")) {
            JsonObject shipClass = element.getAsJsonObject(), fare = new JsonObject(), fareClass = new JsonObject();
            fare.add("adult", amount(fare(shipClass, "adult", legs)));
            fare.add("infant", amount(fare(shipClass, "infant", legs)));
            fareClass.add("class_name", shipClass.get("name"));
            copy(shipClass, fareClass, "subclass").add("fare", fare);
            fareClasses.add(fareClass);
        }
        schedule.add("fare_classes", fareClasses);
        List<String> stations = new ArrayList<>(), times = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            stations.add(ports.get(i) + "/" + (i + 1));
            times.add(start.plusMinutes(minutes(calls, i)).format(MINUTE));
        }
        JsonObject route = new JsonObject();
        route.addProperty("stations", String.join("-", stations));
        route.addProperty("org_schedule", departure.format(MINUTE));
        route.addProperty("des_schedules", String.join("-", times));
        schedule.add("route", route);
        return schedule;
    }

    // Bookings

    private JsonElement book(User user, JsonObject in) {
        int adults = count(in, "num_pax_adult"), infants = count(in, "num_pax_infant");
        LocalDate day = date(required(in, "dep_date"));
        JsonObject schedule = null;
        for (JsonElement voyage : data.getAsJsonArray("voyages")) {
            JsonObject sailing = sailing(voyage.getAsJsonObject(), required(in, "org"), required(in, "des"), day);
            if (sailing != null && sailing.get("ship_code").getAsString().equals(text(in, "ship_code"))) {
                schedule = sailing;
            }
        }
        if (schedule == null || day.isBefore(now().toLocalDate())) {
            throw new Refusal("Jadwal kapal tidak ditemukan");
        }
        JsonObject fareClass = find(schedule.getAsJsonArray("fare_classes"), "subclass", text(in, "subclass"));
        if (fareClass == null) {
            throw new Refusal("Kelas tidak tersedia");
        }
        JsonObject fares = fareClass.getAsJsonObject("fare");
        boolean complete = adults >= 1 && infants <= adults;
        for (String field : Arrays.asList("name", "gender", "birthdate")) {
            complete &= names(in, "adult_" + field).size() == adults && names(in, "infant_" + field).size() == infants;
        }
        if (!complete || names(in, "id_no").size() != adults) {
            throw new Refusal("Data penumpang tidak sesuai");
        }
        long total = adults * amountOf(fares, "adult") + infants * amountOf(fares, "infant");
        String paymentCode = digits(12);
        String payLimit = now().plusHours(3).format(SECOND);

        JsonArray passengers = new JsonArray();
        for (int i = 0; i < adults + infants; i++) {
            String kind = i < adults ? "adult" : "infant";
            int k = i < adults ? i : i - adults;
            JsonObject passenger = new JsonObject();
            passenger.addProperty("nama_penumpang", names(in, kind + "_name").get(k));
            passenger.addProperty("identitas", i < adults ? names(in, "id_no").get(k) : "");
            passenger.addProperty("tanggal_lahir", names(in, kind + "_birthdate").get(k));
            passenger.addProperty("jenis_kelamin", names(in, kind + "_gender").get(k));
            passengers.add(passenger);
        }
        JsonArray accounts = new JsonArray(), payments = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("banks")) {
            JsonObject bank = element.getAsJsonObject();
            boolean virtual = !"0".equals(bank.get("tipe").getAsString());
            String number = virtual ? bank.get("prefix").getAsString() + paymentCode : bank.get("no_rekening").getAsString();
            JsonObject account = copy(bank, new JsonObject(), "tipe", "kode_bank", "instruksi", "logo");
            account.addProperty("no_rekening", number);
            accounts.add(account);
            JsonObject payment = copy(bank, new JsonObject(), "tipe", "nama_bank", "instruksi", "logo");
            payment.addProperty("virtual_account", virtual ? number : null);
            payments.add(payment);
        }

        JsonObject ticket = new JsonObject();
        ticket.addProperty("kode_booking", "B" + digits(7));
        ticket.addProperty("kode_bayar", paymentCode);
        ticket.addProperty("origin_name", text(in, "origin_name"));
        ticket.addProperty("destination_name", text(in, "destination_name"));
        ticket.add("ship_name", schedule.get("ship_name"));
        ticket.add("dep_date", schedule.get("dep_date"));
        ticket.add("dep_time", schedule.get("dep_time"));
        ticket.addProperty("nama_pemesan", required(in, "nama_pemesan"));
        ticket.addProperty("num_pax_adult", String.valueOf(adults));
        ticket.addProperty("num_pax_infant", String.valueOf(infants));
        ticket.addProperty("normal_sales", String.valueOf(total));
        ticket.addProperty("batas_bayar", payLimit);
        ticket.add("penumpang", passengers);
        ticket.add("pembayaran", payments);
        user.bookings.add(ticket);

        JsonObject reply = new JsonObject();
        reply.addProperty("kode_bayar", paymentCode);
        reply.addProperty("batas_bayar", payLimit);
        reply.addProperty("total_harga", String.valueOf(total));
        reply.add("rekening", accounts);
        return reply;
    }

    /** The user's bookings in that status; one whose departure day has passed is SELESAI. */
    private JsonArray history(User user, JsonObject in) {
        String status = required(in, "status_book");
        if (!"AKTIF".equals(status) && !"SELESAI".equals(status)) {
            throw new Refusal("Status pemesanan tidak dikenal");
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : user.bookings) {
            JsonObject ticket = element.getAsJsonObject();
            boolean done = date(ticket.get("dep_date").getAsString()).isBefore(now().toLocalDate());
            boolean expired = LocalDateTime.parse(ticket.get("batas_bayar").getAsString(), SECOND).isBefore(now());
            ticket.addProperty("status_bayar", expired ? "KEDALUWARSA" : "BELUM DIBAYAR");
            if (done == "SELESAI".equals(status)) {
                result.add(ticket);
            }
        }
        return result;
    }

    // Helpers

    /** The first object of the array whose field has that value, or null. */
    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject copy(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            to.add(field, from.get(field));
        }
        return to;
    }

    private static List<String> ports(JsonObject voyage) {
        List<String> ports = new ArrayList<>();
        for (JsonElement call : voyage.getAsJsonArray("calls")) {
            ports.add(call.getAsJsonObject().get("port").getAsString());
        }
        return ports;
    }

    private static int minutes(JsonArray calls, int index) {
        return calls.get(index).getAsJsonObject().get("min").getAsInt();
    }

    private static String fare(JsonObject shipClass, String kind, int legs) {
        return String.valueOf(shipClass.get(kind).getAsLong() * legs);
    }

    private static JsonObject amount(String value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("amount", value);
        return amount;
    }

    private static long amountOf(JsonObject fare, String kind) {
        return fare.getAsJsonObject(kind).get("amount").getAsLong();
    }

    private static int count(JsonObject in, String field) {
        try {
            return Integer.parseInt(required(in, field));
        } catch (NumberFormatException e) {
            throw new Refusal("Jumlah penumpang tidak valid");
        }
    }

    private static List<String> names(JsonObject in, String field) {
        List<String> values = new ArrayList<>();
        if (in.has(field) && in.get(field).isJsonArray()) {
            for (JsonElement value : in.getAsJsonArray(field)) {
                values.add(value.isJsonNull() ? "" : value.getAsString());
            }
        }
        return values;
    }

    private static LocalDate date(String yyyyMMdd) {
        try {
            return LocalDate.parse(yyyyMMdd, DATE);
        } catch (RuntimeException e) {
            throw new Refusal("Format tanggal tidak valid");
        }
    }

    private String digits(int length) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < length; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }

    private static String text(JsonObject in, String field) {
        JsonElement value = in.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static String required(JsonObject in, String field) {
        String value = text(in, field);
        if (value.isEmpty()) {
            throw new Refusal("Data tidak lengkap: " + field);
        }
        return value;
    }

    private static String required(Map<String, String> form, String field) {
        String value = form.get(field);
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal("Data tidak lengkap: " + field);
        }
        return value.trim();
    }

    private static JsonObject list(JsonElement items) {
        JsonObject reply = new JsonObject();
        reply.add("data", items);
        return reply;
    }

    private static JsonObject message(User user, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("id_user", user.id);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject error(int code, int state, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error_code", code);
        error.addProperty("state_code", state);
        error.addProperty("message", message);
        return error;
    }

    /** Reads the "data" field: Base64 of a 16-byte IV and AES/CBC cipher text of JSON. */
    private static JsonObject decrypt(Map<String, String> form, String key) {
        try {
            return new JsonParser().parse(decrypt(form.get("data"), key)).getAsJsonObject();
        } catch (Exception e) {
            throw new Refusal("Data tidak valid");
        }
    }

    private static String decrypt(String base64, String key) throws Exception {
        byte[] bytes = java.util.Base64.getDecoder().decode(base64);
        byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(bytes, 0, 16));
        return new String(cipher.doFinal(bytes, 16, bytes.length - 16), StandardCharsets.UTF_8);
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
