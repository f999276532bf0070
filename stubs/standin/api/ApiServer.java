/*
 * Stand-in for the shopping centre's API server, which can't be had here. It serves the endpoints
 * of the app's Retrofit services (com.zenrezo.core.data.rest.services) on 127.0.0.1 and keeps its
 * state while it runs: users and their tokens, profiles, children, read marks, coupon exchanges,
 * uploaded images and files, receipts and the tickets they earn, feedback, lottery checks. The
 * centre's content (app configuration, catalog, campaigns, lotteries, buildings, weather, routes)
 * comes from the plain data file centre.json beside this class. Keys starting with "_" in that
 * file are the stand-in's own (coupon pins, lottery tickets, capacities...) and are never sent.
 *
 * The app reaches it through the base-URL setting (system property centre.api.url, see
 * baseUrl()); the Google and Facebook sign-in stand-ins (standin.signin) get their tokens here.
 * Run it by hand with: java -cp <classes and gson> standin.api.ApiServer 8080
 */
package standin.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {

    /** The system property that points the app at its API server. */
    public static final String URL_PROPERTY = "centre.api.url";
    /** DateSerializer's format (exchange dates, feedback datetime, ticket created_at, receipt validated_at). */
    static final String ISO_UTC = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /** DateSerializer3's format (birth dates, receipt dates, campaign dates). */
    static final String DAY = "yyyy-MM-dd";
    /** A time stamp form the stand-in reads too. */
    static final String STAMP = "yyyy-MM-dd HH:mm:ss";

    /** A receipt uploaded with /v1/receipts. */
    public static final class Receipt {
        public final long id;
        public final String userEmail;
        public final Long commerceId;
        public final long campaignId;
        public final double price;
        public final String code;
        /** yyyy-MM-dd */
        public final String date;
        public final String imageUrl;
        /** "pending", "redeemable" (validated) or "rejected", the states the app reads */
        public volatile String state = "pending";
        public volatile String validatedAt;
        public volatile String rejectReason;
        public volatile String rejectDescription;

        Receipt(long id, String userEmail, Long commerceId, long campaignId, double price, String code, String date, String imageUrl) {
            this.id = id;
            this.userEmail = userEmail;
            this.commerceId = commerceId;
            this.campaignId = campaignId;
            this.price = price;
            this.code = code;
            this.date = date;
            this.imageUrl = imageUrl;
        }
    }

    /** A participation ticket a validated receipt earned in its campaign (/v1/tickets). */
    public static final class Ticket {
        public final long id;
        public final long userId;
        public final long campaignId;
        public final String code;
        public final String createdAt;
        public volatile int prints;

        Ticket(long id, long userId, long campaignId, String code, String createdAt) {
            this.id = id;
            this.userId = userId;
            this.campaignId = campaignId;
            this.code = code;
            this.createdAt = createdAt;
        }
    }

    /** A file or image uploaded with /v1/files or /v1/images, served back at its url. */
    public static final class StoredFile {
        public final String url;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;
        public final boolean restricted;
        public final String ownerEmail;

        StoredFile(String url, String fileName, String contentType, byte[] bytes, boolean restricted, String ownerEmail) {
            this.url = url;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
            this.restricted = restricted;
            this.ownerEmail = ownerEmail;
        }
    }

    /** One feedback entry of /v1/feedback, with the user whose token came with it (or null). */
    public static final class Feedback {
        public final String feedbackId;
        public final String datetime;
        public final String type;
        public final String objectId;
        public final String userEmail;

        Feedback(String feedbackId, String datetime, String type, String objectId, String userEmail) {
            this.feedbackId = feedbackId;
            this.datetime = datetime;
            this.type = type;
            this.objectId = objectId;
            this.userEmail = userEmail;
        }
    }

    /** One answered /v1/lottery/check. */
    public static final class LotteryCheck {
        public final String userId;
        public final String code;
        public final String campaignId;
        public final boolean valid;
        public final boolean winner;
        public final boolean used;

        LotteryCheck(String userId, String code, String campaignId, boolean valid, boolean winner, boolean used) {
            this.userId = userId;
            this.code = code;
            this.campaignId = campaignId;
            this.valid = valid;
            this.winner = winner;
            this.used = used;
        }
    }

    /** A password reset mail the stand-in "sent": the address and the temporary password in it. */
    public static final class ResetMail {
        public final String email;
        public final String temporaryPassword;

        ResetMail(String email, String temporaryPassword) {
            this.email = email;
            this.temporaryPassword = temporaryPassword;
        }
    }

    /** The method and path of each request that reached the stand-in, with its decoded parameters. */
    public static final class Hit {
        public final String method;
        public final String path;
        public final Map<String, List<String>> params;
        public final int status;

        Hit(String method, String path, Map<String, List<String>> params, int status) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.status = status;
        }
    }

    /** An answer: HTTP status and body. */
    static final class Reply {
        final int status;
        final byte[] body;
        final String type;

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern PROPOSAL_READ = Pattern.compile("/v1/proposal/(\\d+)/read");
    private static final Pattern LOTTERY_DETAILS = Pattern.compile("/v1/lottery/details/([^/]+)");
    private static final Pattern IMAGE = Pattern.compile("/img/([0-9a-fA-F]{6})\\.png");
    private static final Pattern PAGE = Pattern.compile("/pages/([\\w-]+)\\.html");
    private static final Pattern COMMERCE = Pattern.compile("/v1/commerces/(\\d+)");

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject centre;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, String[]> googleTokens = new LinkedHashMap<>();
    private final Map<String, String[]> facebookTokens = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final List<Receipt> receipts = new ArrayList<>();
    private final List<Ticket> tickets = new ArrayList<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private final List<LotteryCheck> lotteryChecks = new ArrayList<>();
    private final List<ResetMail> resetMails = new ArrayList<>();
    private final Map<Long, Integer> couponUsages = new LinkedHashMap<>();
    private final Map<Long, Integer> occupancy = new LinkedHashMap<>();
    private final List<Hit> hits = new CopyOnWriteArrayList<>();
    /** Paths the server refuses, with the status it answers (a failing back end). */
    private final Map<String, Integer> refused = new LinkedHashMap<>();
    private long nextId = 1;

    private ApiServer(int port) throws IOException {
        centre = loadCentre();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a stand-in on 127.0.0.1 on a free port. */
    public static ApiServer start() {
        return start(0);
    }

    /** Starts a stand-in on 127.0.0.1 on the given port (0: a free one). */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in can't listen on port " + port, e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer api = start(port);
        System.out.println("API stand-in listening at " + api.baseUrl() + " (set -D" + URL_PROPERTY + "=" + api.baseUrl() + ")");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---------------------------------------------------------------- read access for tests

    /** The centre's content as served (it can be changed: later answers follow it). */
    public JsonObject centre() {
        return centre;
    }

    public synchronized Account account(String email) {
        return accounts.get(normal(email));
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    /** The account a token issued by this stand-in belongs to, or null. */
    public synchronized Account accountForToken(String token) {
        String email = tokens.get(token);
        return email == null ? null : accounts.get(email);
    }

    /** The proposals this user marked as read. */
    public synchronized List<Long> readMarks(String email) {
        Account account = accounts.get(normal(email));
        return account == null ? Collections.emptyList() : new ArrayList<>(account.readProposals);
    }

    /** The dates this user exchanged each coupon (proposal id to DateSerializer dates). */
    public synchronized Map<Long, List<String>> couponExchanges(String email) {
        Account account = accounts.get(normal(email));
        Map<Long, List<String>> copy = new LinkedHashMap<>();
        if (account != null) {
            account.couponExchanges.forEach((id, dates) -> copy.put(id, new ArrayList<>(dates)));
        }
        return copy;
    }

    public synchronized List<Receipt> receipts() {
        return new ArrayList<>(receipts);
    }

    public synchronized List<Ticket> tickets() {
        return new ArrayList<>(tickets);
    }

    public synchronized List<Feedback> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized List<StoredFile> files() {
        return new ArrayList<>(files.values());
    }

    public synchronized List<LotteryCheck> lotteryChecks() {
        return new ArrayList<>(lotteryChecks);
    }

    public synchronized List<ResetMail> resetMails() {
        return new ArrayList<>(resetMails);
    }

    /** How many times a proposal's coupon was exchanged, by all users. */
    public synchronized int couponUsages(long proposalId) {
        return couponUsages.getOrDefault(proposalId, 0);
    }

    /** Visitors checked in at a commerce and not checked out. */
    public synchronized int occupancy(long commerceId) {
        return occupancy.getOrDefault(commerceId, 0);
    }

    public List<Hit> hits() {
        return new ArrayList<>(hits);
    }

    // ---------------------------------------------------------------- set-up for tests (the back office)

    /** Registers a user as /v1/user/register would, and returns it. */
    public synchronized Account addUser(String email, String password) {
        Account account = accounts.get(normal(email));
        if (account == null) {
            account = newAccount(email, password, centreId(), "password");
        }
        return account;
    }

    /** Issues an API token for a known user, as a login would. */
    public synchronized String tokenFor(String email) {
        Account account = accounts.get(normal(email));
        if (account == null) {
            throw new IllegalArgumentException("unknown user " + email);
        }
        return issueToken(account);
    }

    /** A Google ID token for the given address, as Google's sign-in would hand the app. */
    public synchronized String issueGoogleToken(String email, String displayName) {
        String token = "google-" + UUID.randomUUID();
        googleTokens.put(token, new String[]{normal(email), displayName});
        return token;
    }

    /** A Facebook access token for the given address, as Facebook's login would hand the app. */
    public synchronized String issueFacebookToken(String email, String firstName) {
        String token = "facebook-" + UUID.randomUUID();
        facebookTokens.put(token, new String[]{normal(email), firstName});
        return token;
    }

    /** The back office accepts a receipt: it counts as spent and earns its campaign's tickets. */
    public synchronized void validateReceipt(long receiptId) {
        Receipt receipt = receipt(receiptId);
        receipt.state = "redeemable";
        receipt.validatedAt = format(ISO_UTC, new Date());
        Account account = accounts.get(receipt.userEmail);
        JsonObject campaign = campaign(receipt.campaignId);
        double every = campaign != null && campaign.has("_amount_per_ticket") ? campaign.get("_amount_per_ticket").getAsDouble() : 0;
        int count = every > 0 ? (int) Math.floor(receipt.price / every) : 1;
        for (int i = 0; i < count && account != null; i++) {
            long id = nextId++;
            tickets.add(new Ticket(id, account.id, receipt.campaignId, String.format("T%d-%06d", receipt.campaignId, id), format(ISO_UTC, new Date())));
        }
    }

    /** The server fails every request of this path with this status, until it is given 0. */
    public synchronized void refuse(String path, int status) {
        if (status == 0) {
            refused.remove(path);
        } else {
            refused.put(path, status);
        }
    }

    /** The back office refuses a receipt. */
    public synchronized void rejectReceipt(long receiptId, String reason, String description) {
        Receipt receipt = receipt(receiptId);
        receipt.state = "rejected";
        receipt.rejectReason = reason;
        receipt.rejectDescription = description;
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        ApiRequest request = null;
        try {
            request = new ApiRequest(exchange);
            synchronized (this) {
                reply = route(request);
            }
        } catch (NumberFormatException e) {
            reply = error(400, "not a number: " + e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, "stand-in failure: " + e);
        }
        if (request != null) {
            Map<String, List<String>> params = new LinkedHashMap<>(request.query);
            params.putAll(request.form);
            hits.add(new Hit(request.method, request.path, params, reply.status));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(ApiRequest r) {
        String p = r.path;
        String m = r.method;
        Matcher matcher;
        if (refused.containsKey(p)) return error(refused.get(p), "refused: " + p);
        if (m.equals("GET") && p.equals("/v2/centers/app_config")) return appConfig(r);
        if (m.equals("GET") && p.equals("/v2/proposal/catalog")) return catalog(r);
        if (m.equals("GET") && p.equals("/v1/user/exists")) return userExists(r);
        if (m.equals("POST") && p.equals("/v1/user/login")) return login(r);
        if (m.equals("POST") && p.equals("/v1/user/register")) return register(r);
        if (m.equals("POST") && p.equals("/v1/user/googlelogin")) return googleLogin(r);
        if (m.equals("POST") && p.equals("/v1/user/fblogin")) return facebookLogin(r);
        if (m.equals("GET") && p.equals("/v1/user/get")) return getMe(r);
        if (m.equals("POST") && p.equals("/v1/user/set")) return setUser(r);
        if (m.equals("GET") && p.equals("/v1/user/children")) return children(r);
        if (m.equals("POST") && p.equals("/v1/user/children")) return addChild(r);
        if (m.equals("POST") && p.equals("/v1/user/password_change")) return changePassword(r);
        if (m.equals("POST") && p.equals("/v1/user/password_reset")) return resetPassword(r);
        if (m.equals("DELETE") && p.equals("/v1/user")) return deleteUser(r);
        if (m.equals("POST") && p.equals("/v1/images")) return upload(r, "images", false);
        if (m.equals("POST") && p.equals("/v1/files")) return upload(r, "files", "1".equals(r.param("restricted")));
        if (m.equals("GET") && files.containsKey(p)) return download(r, files.get(p));
        if (m.equals("POST") && (matcher = PROPOSAL_READ.matcher(p)).matches()) return markRead(r, Long.parseLong(matcher.group(1)));
        if (m.equals("POST") && p.equals("/v1/coupon/consume")) return consumeCoupon(r);
        if (p.equals("/v1/coupon/remaining")) return remainingCoupon(r);
        if (m.equals("GET") && p.equals("/v1/campaigns")) return campaigns(r);
        if (m.equals("GET") && p.equals("/v1/crm_active_campaigns")) return crmCampaigns(r);
        if (m.equals("GET") && p.equals("/v1/tickets")) return tickets(r);
        if (m.equals("GET") && p.equals("/v1/receipts")) return listReceipts(r);
        if (m.equals("POST") && p.equals("/v1/receipts")) return uploadReceipt(r);
        if (m.equals("GET") && p.equals("/v1/weather")) return weather(r);
        if (m.equals("POST") && p.equals("/v1/feedback")) return feedback(r);
        if (m.equals("POST") && p.equals("/v1/lottery/check")) return lotteryCheck(r);
        if (m.equals("GET") && (matcher = LOTTERY_DETAILS.matcher(p)).matches()) return lotteryDetails(r, matcher.group(1));
        if (m.equals("GET") && p.equals("/v1/buildings")) return ok(strip(centre.get("buildings")));
        if (m.equals("POST") && p.equals("/api/custom-route")) return routes(r);
        if (m.equals("GET") && (matcher = COMMERCE.matcher(p)).matches()) return commerceCapacity(Long.parseLong(matcher.group(1)));
        if (m.equals("POST") && p.equals("/v1/commerce_stay_check_in")) return stay(r, true);
        if (m.equals("POST") && p.equals("/v1/commerce_stay_check_out")) return stay(r, false);
        if (m.equals("GET") && (matcher = IMAGE.matcher(p)).matches()) return new Reply(200, Placeholders.png(matcher.group(1)), "image/png");
        if (m.equals("GET") && (matcher = PAGE.matcher(p)).matches()) return page(r, matcher.group(1));
        return error(404, "no such endpoint: " + m + " " + p);
    }

    // ---------------------------------------------------------------- centre content

    private Reply appConfig(ApiRequest r) {
        if (!r.has("cid")) {
            return error(400, "cid missing");
        }
        return ok(strip(centre.get("app_config")));
    }

    private Reply catalog(ApiRequest r) {
        Account account = caller(r);
        JsonObject catalog = strip(centre.get("catalog")).getAsJsonObject();
        JsonArray proposals = catalog.getAsJsonObject("proposals").getAsJsonArray("proposals");
        String wanted = r.param("proposal_id");
        boolean found = wanted == null;
        for (JsonElement element : proposals) {
            JsonObject proposal = element.getAsJsonObject();
            long id = proposal.get("id").getAsLong();
            found |= String.valueOf(id).equals(wanted);
            int base = proposal.has("coupon_usages") && !proposal.get("coupon_usages").isJsonNull() ? proposal.get("coupon_usages").getAsInt() : 0;
            if (proposal.has("coupon_usage_limit") && !proposal.get("coupon_usage_limit").isJsonNull()) {
                proposal.addProperty("coupon_usages", base + couponUsages.getOrDefault(id, 0));
            }
            proposal.addProperty("read", account != null && account.readProposals.contains(id));
            List<String> dates = account == null ? null : account.couponExchanges.get(id);
            proposal.add("coupon_exchanges_by_user_dates", dates == null ? new JsonArray() : GSON.toJsonTree(dates));
        }
        if (!found) {
            return error(404, "no proposal " + wanted);
        }
        return ok(catalog);
    }

    private Reply weather(ApiRequest r) {
        JsonObject weather = centre.getAsJsonObject("weather");
        JsonObject served = strip(weather).getAsJsonObject();
        String lang = r.param("lang");
        JsonObject texts = weather.has("_descriptions") ? weather.getAsJsonObject("_descriptions") : null;
        if (texts != null && lang != null && texts.has(lang)) {
            JsonArray list = served.getAsJsonArray("weather");
            JsonArray translated = texts.getAsJsonArray(lang);
            for (int i = 0; i < list.size() && i < translated.size(); i++) {
                list.get(i).getAsJsonObject().add("description", translated.get(i));
            }
        }
        return ok(served);
    }

    /** Routes whose tags (_tags) meet the tags asked for in "categories" ("eventos,museos,pareja,"); none asked: all. */
    private Reply routes(ApiRequest r) {
        List<String> wanted = new ArrayList<>();
        for (String tag : (r.param("categories") == null ? "" : r.param("categories")).split(",")) {
            if (!tag.isBlank()) {
                wanted.add(tag.trim());
            }
        }
        JsonArray served = new JsonArray();
        for (JsonElement element : centre.getAsJsonObject("routes").getAsJsonArray("response")) {
            JsonObject route = element.getAsJsonObject();
            boolean match = wanted.isEmpty();
            for (JsonElement tag : route.getAsJsonArray("_tags")) {
                match |= wanted.contains(tag.getAsString());
            }
            if (match) {
                served.add(strip(route));
            }
        }
        JsonObject response = new JsonObject();
        response.add("response", served);
        return ok(response);
    }

    /** The centre's web pages (menu URL, gymkhana, delivery, tally...): they show the parameters they were opened with. */
    private Reply page(ApiRequest r, String name) {
        StringBuilder html = new StringBuilder("<html><body><h1>").append(escape(name)).append("</h1><ul>");
        for (Map.Entry<String, List<String>> entry : r.query.entrySet()) {
            html.append("<li>").append(escape(entry.getKey())).append(" = ").append(escape(String.join(", ", entry.getValue()))).append("</li>");
        }
        html.append("</ul></body></html>");
        return new Reply(200, html.toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---------------------------------------------------------------- users

    private Reply userExists(ApiRequest r) {
        String email = r.param("email");
        if (email == null || !r.has("cid")) {
            return error(400, "cid and email wanted");
        }
        Account account = accounts.get(normal(email));
        if (account == null) {
            return error(404, "not registered");
        }
        if (account.mustRenewPassword) {
            return error(418, "must renew password");
        }
        return unit();
    }

    private Reply login(ApiRequest r) {
        String email = r.param("email");
        String pass = r.param("pass");
        Account account = email == null ? null : accounts.get(normal(email));
        if (account == null || account.password == null || !account.password.equals(pass)) {
            return error(401, "wrong email or password");
        }
        account.cid = cid(r, account.cid);
        return token(issueToken(account));
    }

    private Reply register(ApiRequest r) {
        String email = r.param("email");
        String pass = r.param("pass");
        if (email == null || email.isBlank() || !email.contains("@") || pass == null || pass.isEmpty()) {
            return error(422, "email and password wanted");
        }
        Account existing = accounts.get(normal(email));
        if (existing != null && existing.mustRenewPassword) {
            // the app renews a reset password by registering the address again with the new one
            existing.password = pass;
            existing.mustRenewPassword = false;
            return token(issueToken(existing));
        }
        if (existing != null) {
            return error(400, "already registered");
        }
        Account account = newAccount(email, pass, cid(r, centreId()), "password");
        return token(issueToken(account));
    }

    private Reply googleLogin(ApiRequest r) {
        String[] identity = googleTokens.get(r.param("google_token"));
        if (identity == null) {
            return error(401, "Google token not recognised");
        }
        Account account = socialAccount(identity, cid(r, centreId()), "google");
        return token(issueToken(account));
    }

    private Reply facebookLogin(ApiRequest r) {
        String[] identity = facebookTokens.get(r.param("fb_token"));
        if (identity == null) {
            return error(401, "Facebook token not recognised");
        }
        Account account = socialAccount(identity, cid(r, centreId()), "facebook");
        JsonObject body = new JsonObject();
        body.addProperty("token", issueToken(account));
        body.addProperty("first_name", account.field("name") != null ? account.field("name") : "");
        body.addProperty("email", account.email);
        return ok(body);
    }

    private Account socialAccount(String[] identity, int cid, String origin) {
        Account account = accounts.get(identity[0]);
        if (account == null) {
            account = newAccount(identity[0], null, cid, origin);
            if (identity[1] != null) {
                account.profile.addProperty("name", identity[1]);
            }
        }
        return account;
    }

    private Reply getMe(ApiRequest r) {
        Account account = caller(r);
        if (account == null) {
            return error(401, "no valid token");
        }
        return ok(userJson(account, r.param("lang")));
    }

    private Reply setUser(ApiRequest r) {
        Account account = caller(r);
        if (account == null) {
            return error(401, "no valid token");
        }
        String dni = r.param("dni");
        if (dni != null && !dni.isEmpty()) {
            for (Account other : accounts.values()) {
                if (other != account && dni.equalsIgnoreCase(other.field("dni"))) {
                    return error(422, "DNI already taken");
                }
            }
        }
        String bdate = r.param("bdate");
        if (bdate != null && !bdate.isEmpty() && parse(bdate) == null) {
            return error(400, "bad bdate " + bdate);
        }
        List<Long> campaignIds = new ArrayList<>();
        for (String id : r.params("campaign_ids[]")) {
            campaignIds.add(Long.parseLong(id));
        }
        for (String key : new String[]{"building_id", "commerce_id"}) {
            if (r.has(key)) {
                Long.parseLong(r.param(key));
            }
        }
        for (String key : new String[]{"name", "last_name", "bdate", "sex", "cp", "mstatus", "dni", "phone", "image_url", "subscriber_id", "job_title"}) {
            if (r.has(key)) {
                account.profile.addProperty(key, r.param(key));
            }
        }
        for (String key : new String[]{"building_id", "commerce_id"}) {
            if (r.has(key)) {
                account.profile.addProperty(key, Long.parseLong(r.param(key)));
            }
        }
        for (String key : new String[]{"accepted_gdpr_disclaimer", "eula", "accepted_location_for_offers", "accepted_location_for_analysis"}) {
            if (r.has(key)) {
                account.profile.addProperty(key, truth(r.param(key)));
            }
        }
        if (r.has("app_email_notifications")) {
            account.profile.addProperty("email_notifications", truth(r.param("app_email_notifications")));
        }
        account.campaignIds.clear();
        account.campaignIds.addAll(campaignIds);
        account.userTypeCodes.clear();
        account.userTypeCodes.addAll(r.params("usertype_codes[]"));
        // everything else (os, os_version, common_version, phone_model, phone_brand, version, push
        // tokens...) is the device's data
        java.util.Set<String> profileKeys = java.util.Set.of("name", "last_name", "bdate", "sex", "cp", "mstatus", "dni", "phone",
                "image_url", "subscriber_id", "job_title", "building_id", "commerce_id", "accepted_gdpr_disclaimer", "eula",
                "accepted_location_for_offers", "accepted_location_for_analysis", "app_email_notifications", "campaign_ids[]", "usertype_codes[]");
        for (Map.Entry<String, List<String>> entry : r.form.entrySet()) {
            if (!profileKeys.contains(entry.getKey()) && !entry.getValue().isEmpty()) {
                account.device.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        return unit();
    }

    private Reply children(ApiRequest r) {
        Account account = caller(r);
        if (account == null) {
            return error(401, "no valid token");
        }
        return ok(account.children.deepCopy());
    }

    private Reply addChild(ApiRequest r) {
        Account account = caller(r);
        if (account == null) {
            return error(401, "no valid token");
        }
        String name = r.param("name");
        String bdate = r.param("bdate");
        String sex = r.param("sex");
        String relationship = r.param("relationship");
        Date born = bdate == null ? null : parse(bdate);
        if (name == null || name.isBlank() || born == null || sex == null || relationship == null) {
            return error(400, "name, bdate, sex and relationship wanted");
        }
        if (born.after(new Date())) {
            return error(400, "born in the future");
        }
        JsonObject child = new JsonObject();
        child.addProperty("name", name);
        child.addProperty("last_name", r.param("last_name"));
        child.addProperty("bdate", format(DAY, born));
        child.addProperty("relationship", relationship);
        child.addProperty("sex", sex);
        child.addProperty("notes", r.param("notes"));
        account.children.add(child);
        return unit();
    }

    private Reply changePassword(ApiRequest r) {
        Account account = caller(r);
        if (account == null) {
            return error(401, "no valid token");
        }
        String pass = r.param("new_password");
        if (pass == null || pass.isEmpty()) {
            return error(400, "new_password wanted");
        }
        account.password = pass;
        account.mustRenewPassword = false;
        tokens.values().removeIf(account.email::equals);
        return token(issueToken(account));
    }

    private Reply resetPassword(ApiRequest r) {
        String email = r.param("email");
        Account account = email == null ? null : accounts.get(normal(email));
        if (account == null) {
            return error(403, "not registered");
        }
        String temporary = Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()), 36).substring(0, 8);
        account.password = temporary;
        account.mustRenewPassword = true;
        resetMails.add(new ResetMail(account.email, temporary));
        return unit();
    }

    private Reply deleteUser(ApiRequest r) {
        Account account = caller(r);
        if (account == null) {
            return error(401, "no valid token");
        }
        accounts.remove(account.email);
        tokens.values().removeIf(account.email::equals);
        return unit();
    }

    private JsonObject userJson(Account account, String lang) {
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("email", account.email);
        user.addProperty("code", account.code);
        for (Map.Entry<String, JsonElement> entry : account.profile.entrySet()) {
            user.add(entry.getKey(), entry.getValue());
        }
        JsonArray types = new JsonArray();
        for (JsonElement element : centre.getAsJsonArray("user_types")) {
            JsonObject type = element.getAsJsonObject();
            String code = type.get("code").getAsString();
            // one entry per chosen type: the one in the asked language when the data has it
            if (account.userTypeCodes.contains(code) && (lang == null || lang.equals(text(type, "lang")) || !hasLang(code, lang))) {
                types.add(strip(type));
            }
        }
        user.add("user_types", types);
        user.add("campaign_ids", GSON.toJsonTree(account.campaignIds));
        return user;
    }

    private boolean hasLang(String code, String lang) {
        for (JsonElement element : centre.getAsJsonArray("user_types")) {
            JsonObject type = element.getAsJsonObject();
            if (code.equals(type.get("code").getAsString()) && type.has("lang") && lang.equals(type.get("lang").getAsString())) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- files

    private Reply upload(ApiRequest r, String folder, boolean restricted) {
        Account account = caller(r);
        if (account == null) {
            return error(401, "no valid token");
        }
        ApiRequest.Part part = r.filePart();
        if (part == null || part.bytes.length == 0) {
            return error(400, "no file in the request");
        }
        String name = part.fileName != null ? part.fileName : "upload";
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot) : "";
        String path = "/files/" + folder + "/" + (nextId++) + extension;
        StoredFile file = new StoredFile(baseUrl() + path.substring(1), name, part.contentType, part.bytes, restricted, account.email);
        files.put(path, file);
        JsonObject body = new JsonObject();
        if (folder.equals("images")) {
            account.images.add(file.url);
            body.addProperty("image_url", file.url);
        } else {
            body.addProperty("file_url", file.url);
        }
        return ok(body);
    }

    private Reply download(ApiRequest r, StoredFile file) {
        if (file.restricted) {
            Account account = caller(r);
            if (account == null || !account.email.equals(file.ownerEmail)) {
                return error(403, "restricted file");
            }
        }
        return new Reply(200, file.bytes, file.contentType != null ? file.contentType : "application/octet-stream");
    }

    // ---------------------------------------------------------------- proposals and coupons

    private Reply markRead(ApiRequest r, long proposalId) {
        Account account = caller(r);
        if (account == null) {
            return error(401, "no valid token");
        }
        if (proposal(proposalId) == null) {
            return error(404, "no proposal " + proposalId);
        }
        account.readProposals.add(proposalId);
        return unit();
    }

    private Reply consumeCoupon(ApiRequest r) {
        Account account = caller(r);
        if (account == null) {
            return error(401, "no valid token");
        }
        if (!r.has("proposal_id") || !r.has("pin")) {
            return error(400, "pin and proposal_id wanted");
        }
        long id = Long.parseLong(r.param("proposal_id"));
        JsonObject proposal = proposal(id);
        if (proposal == null || !isCoupon(proposal)) {
            return error(404, "no coupon " + id);
        }
        String status = couponStatus(proposal, account);
        if (status.equals("active")) {
            if (!String.valueOf(pin(proposal)).equals(r.param("pin").trim())) {
                status = "invalid_pin";
            } else {
                String now = format(ISO_UTC, new Date());
                couponUsages.merge(id, 1, Integer::sum);
                account.couponExchanges.computeIfAbsent(id, k -> new ArrayList<>()).add(now);
                status = "ok";
            }
        }
        return ok(couponJson(proposal, account, status));
    }

    private Reply remainingCoupon(ApiRequest r) {
        if (!r.has("proposal_id")) {
            return error(400, "proposal_id wanted");
        }
        long id = Long.parseLong(r.param("proposal_id"));
        JsonObject proposal = proposal(id);
        if (proposal == null || !isCoupon(proposal)) {
            return error(404, "no coupon " + id);
        }
        Account account = caller(r);
        return ok(couponJson(proposal, account, couponStatus(proposal, account)));
    }

    /** active, scheduled, expired, exhausted or already_exchanged, from the dates, the usages and the user's exchanges. */
    private String couponStatus(JsonObject proposal, Account account) {
        long id = proposal.get("id").getAsLong();
        Date now = new Date();
        Date start = parse(text(proposal, "start_date"));
        Date end = parse(text(proposal, "end_date"));
        if (start != null && now.before(start)) {
            return "scheduled";
        }
        if (end != null && now.after(endOfDay(text(proposal, "end_date"), end))) {
            return "expired";
        }
        Long limit = number(proposal, "coupon_usage_limit");
        if (limit != null && usages(proposal) >= limit) {
            return "exhausted";
        }
        if (account != null) {
            List<String> mine = account.couponExchanges.getOrDefault(id, Collections.emptyList());
            boolean multi = number(proposal, "coupon_multi_exchange") != null && number(proposal, "coupon_multi_exchange") != 0;
            Long byUser = number(proposal, "coupon_exchange_limit_by_user");
            long allowed = byUser != null ? byUser : (multi ? Long.MAX_VALUE : 1);
            if (mine.size() >= allowed) {
                return "already_exchanged";
            }
        }
        return "active";
    }

    private JsonObject couponJson(JsonObject proposal, Account account, String status) {
        long id = proposal.get("id").getAsLong();
        JsonObject coupon = new JsonObject();
        coupon.addProperty("status", status);
        List<String> mine = account == null ? null : account.couponExchanges.get(id);
        coupon.addProperty("exchange_date", mine == null || mine.isEmpty() ? null : mine.get(mine.size() - 1));
        Long limit = number(proposal, "coupon_usage_limit");
        long usages = usages(proposal);
        coupon.addProperty("remaining", limit == null ? null : Math.max(0, limit - usages));
        coupon.addProperty("coupon_usage_limit", limit);
        coupon.addProperty("coupon_usages", usages);
        return coupon;
    }

    private long usages(JsonObject proposal) {
        Long base = number(proposal, "coupon_usages");
        return (base == null ? 0 : base) + couponUsages.getOrDefault(proposal.get("id").getAsLong(), 0);
    }

    private static boolean isCoupon(JsonObject proposal) {
        return proposal.has("_pin") || number(proposal, "coupon_usage_limit") != null;
    }

    private static String pin(JsonObject proposal) {
        return proposal.has("_pin") ? proposal.get("_pin").getAsString() : "";
    }

    private JsonObject proposal(long id) {
        for (JsonElement element : centre.getAsJsonObject("catalog").getAsJsonObject("proposals").getAsJsonArray("proposals")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- campaigns, receipts, tickets

    private Reply campaigns(ApiRequest r) {
        boolean active = !"false".equals(r.param("active"));
        Account account = caller(r);
        JsonArray list = new JsonArray();
        for (JsonElement element : centre.getAsJsonArray("campaigns")) {
            JsonObject campaign = element.getAsJsonObject();
            if (!isTrue(campaign, "_crm") && isActive(campaign) == active) {
                list.add(campaignJson(campaign, account));
            }
        }
        return ok(list);
    }

    private Reply crmCampaigns(ApiRequest r) {
        Account account = caller(r);
        JsonArray list = new JsonArray();
        for (JsonElement element : centre.getAsJsonArray("campaigns")) {
            JsonObject campaign = element.getAsJsonObject();
            if (isTrue(campaign, "_crm") && isActive(campaign)) {
                list.add(campaignJson(campaign, account));
            }
        }
        return ok(list);
    }

    /** The campaign with this user's balances: receipts sent, pending and validated amounts, tickets earned. */
    private JsonObject campaignJson(JsonObject campaign, Account account) {
        JsonObject served = strip(campaign).getAsJsonObject();
        long id = campaign.get("id").getAsLong();
        int count = 0;
        int validated = 0;
        double pending = 0;
        double spent = 0;
        for (Receipt receipt : receipts) {
            if (account != null && receipt.userEmail.equals(account.email) && receipt.campaignId == id) {
                count++;
                if (receipt.state.equals("pending")) {
                    pending += receipt.price;
                } else if (receipt.state.equals("redeemable")) {
                    spent += receipt.price;
                    validated++;
                }
            }
        }
        int ticketCount = 0;
        for (Ticket ticket : tickets) {
            if (account != null && ticket.userId == account.id && ticket.campaignId == id && ticket.prints == 0) {
                ticketCount++;
            }
        }
        served.addProperty("tickets_count", count);
        served.addProperty("pending_balance", String.format(Locale.ROOT, "%.2f", pending));
        served.addProperty("spent_balance", String.format(Locale.ROOT, "%.2f", spent));
        served.addProperty("tickets_not_redeemed_count", ticketCount);
        if (isTrue(campaign, "is_loyalty_card")) {
            served.addProperty("stamps", validated);
        }
        return served;
    }

    private Reply tickets(ApiRequest r) {
        Account account = caller(r);
        if (account == null) {
            return error(401, "no valid token");
        }
        String wanted = r.param("campaign_id");
        JsonArray list = new JsonArray();
        for (Ticket ticket : tickets) {
            if (ticket.userId == account.id && (wanted == null || wanted.equals("0") || wanted.equals(String.valueOf(ticket.campaignId)))) {
                JsonObject json = new JsonObject();
                json.addProperty("id", ticket.id);
                json.addProperty("user_id", ticket.userId);
                json.addProperty("campaign_id", ticket.campaignId);
                json.addProperty("code", ticket.code);
                json.addProperty("prints", ticket.prints);
                json.addProperty("created_at", ticket.createdAt);
                list.add(json);
            }
        }
        return ok(list);
    }

    private Reply listReceipts(ApiRequest r) {
        Account account = caller(r);
        if (account == null) {
            return error(401, "no valid token");
        }
        List<String> wanted = r.params("campaign_ids[]");
        JsonArray list = new JsonArray();
        for (Receipt receipt : receipts) {
            if (receipt.userEmail.equals(account.email) && (wanted.isEmpty() || wanted.contains(String.valueOf(receipt.campaignId)))) {
                list.add(receiptJson(receipt));
            }
        }
        return ok(list);
    }

    private JsonObject receiptJson(Receipt receipt) {
        JsonObject commerce = receipt.commerceId == null ? null : commerce(receipt.commerceId);
        JsonObject campaign = campaign(receipt.campaignId);
        JsonObject json = new JsonObject();
        json.addProperty("id", receipt.id);
        json.addProperty("commerce_id", receipt.commerceId);
        json.addProperty("commerce_name", commerce != null ? commerce.get("name").getAsString() : "");
        json.addProperty("campaign_id", receipt.campaignId);
        json.addProperty("commerce_image_url", commerce != null ? commerce.get("image_url").getAsString().replace("{base}", baseUrl()) : "");
        json.addProperty("price", receipt.price);
        json.addProperty("code", receipt.code);
        json.addProperty("date", receipt.date);
        json.addProperty("state", receipt.state);
        json.addProperty("app_image_url", receipt.imageUrl);
        json.addProperty("validated_at", receipt.validatedAt);
        json.addProperty("reject_reason", receipt.rejectReason);
        json.addProperty("reject_description", receipt.rejectDescription);
        JsonArray campaigns = new JsonArray();
        if (campaign != null) {
            JsonObject c = new JsonObject();
            c.addProperty("id", receipt.campaignId);
            c.addProperty("name", campaign.get("name").getAsString());
            campaigns.add(c);
        }
        json.add("campaigns", campaigns);
        return json;
    }

    private Reply uploadReceipt(ApiRequest r) {
        Account account = caller(r);
        if (account == null) {
            return error(401, "no valid token");
        }
        String code = r.param("code");
        String price = r.param("price");
        String date = r.param("date");
        if (!r.has("campaign_id") || code == null || code.isBlank() || price == null || date == null) {
            return error(400, "campaign_id, price, code and date wanted");
        }
        long campaignId = Long.parseLong(r.param("campaign_id"));
        JsonObject campaign = campaign(campaignId);
        if (campaign == null || !isActive(campaign)) {
            return error(404, "no active campaign " + campaignId);
        }
        Long commerceId = r.has("commerce_id") ? Long.valueOf(r.param("commerce_id")) : null;
        if (commerceId != null && commerce(commerceId) == null) {
            return error(404, "no commerce " + commerceId);
        }
        Date day = parse(date);
        double amount;
        try {
            amount = Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return error(400, "bad price " + price);
        }
        if (day == null || amount <= 0) {
            return error(400, "bad date or price");
        }
        for (Receipt receipt : receipts) {
            if (receipt.campaignId == campaignId && receipt.code.equals(code) && java.util.Objects.equals(receipt.commerceId, commerceId)) {
                return error(409, "receipt " + code + " already sent");
            }
        }
        receipts.add(new Receipt(nextId++, account.email, commerceId, campaignId, amount, code, format(DAY, day), r.param("app_image_url")));
        return unit();
    }

    private JsonObject campaign(long id) {
        for (JsonElement element : centre.getAsJsonArray("campaigns")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject commerce(long id) {
        for (JsonElement element : centre.getAsJsonObject("catalog").getAsJsonArray("commerces")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private Receipt receipt(long id) {
        for (Receipt receipt : receipts) {
            if (receipt.id == id) {
                return receipt;
            }
        }
        throw new IllegalArgumentException("no receipt " + id);
    }

    private boolean isActive(JsonObject item) {
        Date now = new Date();
        Date start = parse(text(item, "start_date"));
        Date end = parse(text(item, "end_date"));
        return (start == null || !now.before(start)) && (end == null || !now.after(endOfDay(text(item, "end_date"), end)));
    }

    // ---------------------------------------------------------------- feedback, lotteries, stays

    private Reply feedback(ApiRequest r) {
        JsonElement body;
        try {
            body = r.json();
        } catch (RuntimeException e) {
            return error(400, "body is no JSON");
        }
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("feedback")) {
            return error(400, "feedback list wanted");
        }
        Account account = caller(r);
        for (JsonElement element : body.getAsJsonObject().getAsJsonArray("feedback")) {
            JsonObject item = element.getAsJsonObject();
            String id = text(item, "feedback_id");
            boolean known = false;
            for (Feedback f : feedback) {
                known |= f.feedbackId != null && f.feedbackId.equals(id);
            }
            if (!known) {
                feedback.add(new Feedback(id, text(item, "datetime"), text(item, "feedback_type"), text(item, "object_id"), account == null ? null : account.email));
            }
        }
        return unit();
    }

    private JsonObject lottery(String campaignId) {
        for (JsonElement element : centre.getAsJsonArray("lotteries")) {
            JsonObject lottery = element.getAsJsonObject();
            if (campaignId != null && campaignId.equals(lottery.get("_campaign_id").getAsString())) {
                return lottery;
            }
        }
        return null;
    }

    private Reply lotteryDetails(ApiRequest r, String campaignId) {
        JsonObject lottery = lottery(campaignId);
        if (lottery == null) {
            return error(404, "no lottery for campaign " + campaignId);
        }
        return ok(strip(lottery));
    }

    private Reply lotteryCheck(ApiRequest r) {
        String userId = r.param("user_id");
        String code = r.param("code");
        JsonObject lottery = lottery(r.param("campaign_id"));
        if (lottery == null) {
            return error(404, "no lottery for campaign " + r.param("campaign_id"));
        }
        boolean knownUser = false;
        for (Account account : accounts.values()) {
            knownUser |= String.valueOf(account.id).equals(userId);
        }
        if (!knownUser) {
            return error(401, "unknown user " + userId);
        }
        JsonObject ticket = null;
        for (JsonElement element : lottery.getAsJsonArray("_tickets")) {
            if (code != null && code.trim().equalsIgnoreCase(element.getAsJsonObject().get("code").getAsString())) {
                ticket = element.getAsJsonObject();
            }
        }
        boolean used = false;
        for (LotteryCheck check : lotteryChecks) {
            used |= check.valid && check.code.equalsIgnoreCase(code.trim()) && check.campaignId.equals(r.param("campaign_id"));
        }
        boolean valid = ticket != null;
        boolean winner = valid && !used && ticket.get("winner").getAsBoolean();
        lotteryChecks.add(new LotteryCheck(userId, code, r.param("campaign_id"), valid, winner, used));
        JsonObject result = new JsonObject();
        result.addProperty("is_valid", valid);
        result.addProperty("is_winner", winner);
        result.addProperty("is_used", used);
        result.add("winner", winner ? lottery.get("_prize").deepCopy() : JsonNull.INSTANCE);
        return ok(result);
    }

    private Reply commerceCapacity(long id) {
        JsonObject commerce = commerce(id);
        if (commerce == null) {
            return error(404, "no commerce " + id);
        }
        return ok(capacityJson(id, commerce));
    }

    private Reply stay(ApiRequest r, boolean in) {
        if (caller(r) == null) {
            return error(401, "no valid token");
        }
        if (!r.has("commerce_id")) {
            return error(400, "commerce_id wanted");
        }
        long id = Long.parseLong(r.param("commerce_id"));
        JsonObject commerce = commerce(id);
        if (commerce == null) {
            return error(404, "no commerce " + id);
        }
        int now = occupancy.getOrDefault(id, 0);
        if (in) {
            int visitors = r.has("visitors") ? Integer.parseInt(r.param("visitors")) : 1;
            int capacity = commerce.has("_capacity") ? commerce.get("_capacity").getAsInt() : Integer.MAX_VALUE;
            if (visitors <= 0) {
                return error(400, "visitors must be positive");
            }
            if (now + visitors > capacity) {
                return error(409, "commerce full");
            }
            occupancy.put(id, now + visitors);
        } else {
            occupancy.put(id, Math.max(0, now - 1));
        }
        return ok(capacityJson(id, commerce));
    }

    private JsonObject capacityJson(long id, JsonObject commerce) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("name", commerce.get("name").getAsString());
        json.addProperty("capacity", commerce.has("_capacity") ? commerce.get("_capacity").getAsInt() : 0);
        json.addProperty("occupancy", occupancy.getOrDefault(id, 0));
        return json;
    }

    // ---------------------------------------------------------------- helpers

    private Account newAccount(String email, String password, int cid, String origin) {
        Account account = new Account(nextId++, normal(email), password, cid, origin);
        accounts.put(account.email, account);
        return account;
    }

    private String issueToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.email);
        return token;
    }

    /**
     * The user whose token came with the request: in the Authorization header (with or without a
     * Bearer/Token scheme), in a token header, or as a token/access_token/lang parameter.
     */
    private Account caller(ApiRequest r) {
        List<String> candidates = new ArrayList<>();
        String auth = r.header("Authorization");
        if (auth != null) {
            String value = auth.trim();
            int space = value.indexOf(' ');
            candidates.add(space > 0 ? value.substring(space + 1).trim() : value);
            candidates.add(value);
        }
        for (String name : new String[]{"token", "X-Auth-Token", "X-Token", "access_token"}) {
            if (r.header(name) != null) {
                candidates.add(r.header(name).trim());
            }
        }
        for (String name : new String[]{"token", "access_token", "lang"}) {
            if (r.param(name) != null) {
                candidates.add(r.param(name));
            }
        }
        for (String candidate : candidates) {
            String email = tokens.get(candidate);
            if (email != null && accounts.containsKey(email)) {
                return accounts.get(email);
            }
        }
        return null;
    }

    private int centreId() {
        return centre.get("cid").getAsInt();
    }

    private static int cid(ApiRequest r, int fallback) {
        try {
            return r.has("cid") ? Integer.parseInt(r.param("cid")) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String normal(String email) {
        return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
    }

    private static boolean truth(String value) {
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    private static boolean isTrue(JsonObject item, String key) {
        if (!item.has(key) || item.get(key).isJsonNull()) {
            return false;
        }
        JsonElement value = item.get(key);
        return value.getAsJsonPrimitive().isBoolean() ? value.getAsBoolean() : truth(value.getAsString());
    }

    private static String text(JsonObject item, String key) {
        return item.has(key) && !item.get(key).isJsonNull() ? item.get(key).getAsString() : null;
    }

    private static Long number(JsonObject item, String key) {
        return item.has(key) && !item.get(key).isJsonNull() ? item.get(key).getAsLong() : null;
    }

    /** A date in any of the forms the data and the app use (UTC), or null. */
    static Date parse(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        String t = text.trim();
        if (t.matches("\\d{9,}")) {
            long value = Long.parseLong(t);
            return new Date(t.length() > 11 ? value : value * 1000);
        }
        for (String pattern : new String[]{ISO_UTC, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ssXXX", STAMP, DAY, "dd/MM/yyyy"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                java.text.ParsePosition position = new java.text.ParsePosition(0);
                Date date = format.parse(t, position);
                if (date != null && position.getIndex() == t.length()) {
                    return date;
                }
            } catch (RuntimeException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** An end date given as a bare day lasts the whole day. */
    private static Date endOfDay(String text, Date end) {
        return text != null && text.trim().length() == DAY.length() ? new Date(end.getTime() + 24L * 3600 * 1000 - 1) : end;
    }

    static String format(String pattern, Date date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** A deep copy without the stand-in's own keys (those starting with "_"), {base} made this stand-in's URL. */
    JsonElement strip(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(strip(item));
            }
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (!entry.getKey().startsWith("_")) {
                    copy.add(entry.getKey(), strip(entry.getValue()));
                }
            }
            return copy;
        }
        if (element.getAsJsonPrimitive().isString() && element.getAsString().contains("{base}")) {
            return new JsonPrimitive(element.getAsString().replace("{base}", baseUrl()));
        }
        return element.deepCopy();
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static Reply unit() {
        return ok(new JsonObject());
    }

    private static Reply token(String token) {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        return ok(body);
    }

    private static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return new Reply(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** centre.json from the class path, else from stubs/standin/api/ under the working directory. */
    private static JsonObject loadCentre() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("centre.json");
        if (in == null) {
            File file = new File("stubs/standin/api/centre.json");
            if (!file.isFile()) {
                throw new IOException("centre.json is neither on the class path nor at " + file.getAbsolutePath());
            }
            in = Files.newInputStream(file.toPath());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }
}
