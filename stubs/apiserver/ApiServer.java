// A small working replacement of the app's API server, for runs and tests (in memory, com.sun.net.httpserver + Gson).
package apiserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xbq.xbqcore.bean.FriendRequestStatusEnum;
import com.xbq.xbqcore.bean.JPushBean;
import com.xbq.xbqcore.net.DataResponse;
import com.xbq.xbqcore.net.PagedList;
import com.xbq.xbqcore.net.common.dto.*;
import com.xbq.xbqcore.net.common.vo.LocationHistory;
import com.xbq.xbqcore.net.common.vo.LoginVO;
import com.xbq.xbqcore.net.common.vo.UserVO;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * POST /api/&lt;method&gt; with the dto as JSON body, answer {"code","message","data"} (code 0 = success).
 * Header token = the token login gave; every call but configs/sendSms/register/registerBySmsCode/login needs it.
 */
public class ApiServer {
    public static final int OK = 0, FAIL = 1, NOT_REGISTERED = 101, ALREADY_FRIENDS = 102,
            NOT_LOGGED_IN = 401, NO_SUCH_CALL = 404, SERVER_ERROR = 500;
    public static final int PAGE_SIZE = 20;
    private static final Set<String> OPEN = Set.of("configs", "sendSms", "register", "registerBySmsCode", "login");

    private interface Call { DataResponse<?> run(String me, String body); }

    private static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    private static class User {
        final String password;
        boolean share = true;
        LocationHistory location;
        final Map<String, String> friends = new LinkedHashMap<>(); // friend -> my remark
        final Set<String> features = new LinkedHashSet<>();
        User(String password) { this.password = password; }
    }

    private static class Request {
        final long id; final String from, to; String remark;
        FriendRequestStatusEnum status = FriendRequestStatusEnum.WAITING;
        Request(long id, String from, String to, String remark) { this.id = id; this.from = from; this.to = to; this.remark = remark; }
    }

    private record Ask(String asker, String friend, int code) { }

    private final Gson gson = new Gson();
    private final Random random = new SecureRandom();
    private final Map<String, Call> calls = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();   // token -> user name
    private final Map<String, String> smsCodes = new HashMap<>(); // phone -> last code sent
    private final Map<Long, Request> requests = new LinkedHashMap<>();
    private final Map<Ask, Boolean> asks = new HashMap<>();       // null = not answered yet
    private final Set<String> freeCities = new HashSet<>();
    private boolean needSmsCode, charge;
    private long nextRequestId = 1;
    private HttpServer http;
    private ExecutorService executor;

    private ApiServer() {
        // accounts
        calls.put("configs", (me, b) -> ok(configs()));
        calls.put("sendSms", (me, b) -> {
            String phone = need(read(b, SendSmsDto.class).getPhoneNumber(), "手机号不能为空");
            String code = String.format("%04d", random.nextInt(10000));
            smsCodes.put(phone, code);
            System.out.println("[SMS] " + phone + " 您的验证码是 " + code);
            return ok(null);
        });
        calls.put("register", (me, b) -> {
            RegisterDto d = read(b, RegisterDto.class);
            if (needSmsCode) throw new Fail(FAIL, "注册需要短信验证码");
            return addUser(d.getUserName(), d.getPassword());
        });
        calls.put("registerBySmsCode", (me, b) -> {
            RegisterBySmsCodeDto d = read(b, RegisterBySmsCodeDto.class);
            String sent = smsCodes.get(d.getUserName());
            if (sent == null) throw new Fail(FAIL, "请先获取验证码");
            if (!sent.equals(d.getCode())) throw new Fail(FAIL, "验证码错误");
            DataResponse<?> r = addUser(d.getUserName(), d.getPassword());
            smsCodes.remove(d.getUserName());
            return r;
        });
        calls.put("login", (me, b) -> {
            LoginDto d = read(b, LoginDto.class);
            User u = users.get(d.getUserName());
            if (u == null) throw new Fail(FAIL, "该手机号未注册，请先注册");
            if (!u.password.equals(d.getPassword())) throw new Fail(FAIL, "密码错误");
            String token = UUID.randomUUID().toString();
            tokens.put(token, d.getUserName());
            return ok(new LoginVO(token, d.getUserName(), configs(), new ArrayList<>(u.features)));
        });
        calls.put("deleteUserBySelf", (me, b) -> {
            if (!users.get(me).password.equals(read(b, DeleteUserBySelfDto.class).getPassword())) throw new Fail(FAIL, "密码错误");
            users.remove(me);
            users.values().forEach(u -> u.friends.remove(me));
            tokens.values().removeIf(me::equals);
            requests.values().removeIf(r -> r.from.equals(me) || r.to.equals(me));
            asks.keySet().removeIf(a -> a.asker.equals(me) || a.friend.equals(me));
            return ok(null);
        });
        // friends
        calls.put("requestFriend", (me, b) -> {
            RequestFriendDto d = read(b, RequestFriendDto.class);
            String to = d.getUserName();
            if (to == null || !users.containsKey(to)) throw new Fail(NOT_REGISTERED, "该号码还没有注册");
            if (to.equals(me)) throw new Fail(FAIL, "不能添加自己为好友");
            if (users.get(me).friends.containsKey(to)) throw new Fail(ALREADY_FRIENDS, "你们已经是好友了");
            Request pending = requests.values().stream().filter(r -> r.from.equals(me) && r.to.equals(to)
                    && r.status == FriendRequestStatusEnum.WAITING).findFirst().orElse(null);
            if (pending != null) pending.remark = d.getFriendRemark();
            else requests.put(nextRequestId, new Request(nextRequestId++, me, to, d.getFriendRemark()));
            return ok(null);
        });
        calls.put("request_list", (me, b) -> ok(page(requests.values().stream()
                .filter(r -> r.to.equals(me) && r.status == FriendRequestStatusEnum.WAITING)
                .map(r -> new JPushBean(r.id, r.from, r.to, r.status)).collect(Collectors.toList()),
                read(b, FriendListDto.class).getPageIndex())));
        calls.put("processRequest", (me, b) -> {
            ProcessRequestFriendDto d = read(b, ProcessRequestFriendDto.class);
            Request r = requests.get(d.getRequestId());
            if (r == null) throw new Fail(FAIL, "好友请求不存在");
            if (!r.to.equals(me)) throw new Fail(FAIL, "只能处理发给自己的好友请求");
            if (r.status != FriendRequestStatusEnum.WAITING) throw new Fail(FAIL, "该好友请求已处理");
            if (d.isAccept()) {
                users.get(r.from).friends.put(me, r.remark == null ? "" : r.remark);
                users.get(me).friends.putIfAbsent(r.from, "");
            }
            r.status = d.isAccept() ? FriendRequestStatusEnum.ACCEPT : FriendRequestStatusEnum.REJECT;
            return ok(null);
        });
        calls.put("friendList", (me, b) -> ok(page(users.get(me).friends.entrySet().stream()
                .map(e -> new UserVO(e.getKey(), e.getValue())).collect(Collectors.toList()),
                read(b, FriendListDto.class).getPageIndex())));
        calls.put("deleteFriend", (me, b) -> {
            String other = friend(me, read(b, DeleteFriendDto.class).getUserName());
            users.get(me).friends.remove(other);
            users.get(other).friends.remove(me);
            return ok(null);
        });
        calls.put("updataFriendRemark", (me, b) -> {
            UpdateFriendRemarkDto d = read(b, UpdateFriendRemarkDto.class);
            users.get(me).friends.put(friend(me, d.getUserName()), d.getFriendRemark() == null ? "" : d.getFriendRemark());
            return ok(null);
        });
        calls.put("isNotFriend", (me, b) -> {
            if (users.get(me).friends.containsKey(read(b, RequestFriendDto.class).getUserName()))
                throw new Fail(ALREADY_FRIENDS, "你们已经是好友了");
            return ok(null);
        });
        // locations
        calls.put("setSharingMyLocatoin", (me, b) -> {
            users.get(me).share = read(b, SetSharingLocationDto.class).isShare();
            return ok(null);
        });
        calls.put("isUserLocationShared", (me, b) -> {
            User u = users.get(read(b, IsUserLocationSharedDto.class).getQueryUserName());
            if (u == null) throw new Fail(FAIL, "用户不存在");
            return ok(u.share);
        });
        calls.put("askForFriendLocation", (me, b) -> {
            AskForFriendLocationDto d = read(b, AskForFriendLocationDto.class);
            asks.put(new Ask(me, friend(me, d.getUserName()), d.getRequestCode()), null);
            return ok(null);
        });
        calls.put("replyAskForFriendLocation", (me, b) -> {
            ReplyAskForFriendLocationDto d = read(b, ReplyAskForFriendLocationDto.class);
            Ask a = new Ask(d.getFriendUserName(), me, d.getRequestCode());
            if (!asks.containsKey(a)) throw new Fail(FAIL, "没有这条查看位置的请求");
            asks.put(a, d.getAgreement());
            return ok(null);
        });
        calls.put("addLocation", (me, b) -> {
            AddLocationDto d = read(b, AddLocationDto.class);
            users.get(me).location = new LocationHistory(d.getLatituide(), d.getLogituide(), d.getAddress(), System.currentTimeMillis());
            return ok(null);
        });
        calls.put("updateLocationTime", (me, b) -> {
            User u = users.get(me);
            if (u.location == null) throw new Fail(FAIL, "还没有上传过位置");
            LocationHistory l = u.location;
            u.location = new LocationHistory(l.getLatituide(), l.getLogituide(), l.getAddress(), System.currentTimeMillis());
            return ok(null);
        });
        calls.put("lastLocation", (me, b) -> {
            User u = users.get(friend(me, read(b, LastLocationDto.class).getUserName()));
            if (!u.share) throw new Fail(FAIL, "好友已关闭位置共享");
            if (u.location == null) throw new Fail(FAIL, "好友暂无位置信息");
            return ok(u.location);
        });
        calls.put("isCityFree", (me, b) -> ok(freeCities.contains(city(need(read(b, IsCityFreeDto.class).getCity(), "城市不能为空")))));
    }

    /** Starts in process on localhost; port 0 picks a free port (see getPort()). */
    public static ApiServer start(int port) {
        ApiServer s = new ApiServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.executor = Executors.newCachedThreadPool();
        s.http.setExecutor(s.executor);
        s.http.createContext("/api/", s::handle);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** Args: [port] (8899), --sms (registration needs an SMS code), --charge, --free=city1,city2. */
    public static void main(String[] args) {
        int port = 8899;
        boolean sms = false, charge = false;
        String[] free = {};
        for (String a : args) {
            if (a.equals("--sms")) sms = true;
            else if (a.equals("--charge")) charge = true;
            else if (a.startsWith("--free=")) free = a.substring(7).split(",");
            else port = Integer.parseInt(a);
        }
        ApiServer s = start(port).needSmsCode(sms).charge(charge).freeCities(free);
        System.out.println("API server on http://localhost:" + s.getPort() + "/ (needSmsCode=" + sms + ", charge=" + charge + ", free=" + s.freeCities + ")");
    }

    // ---- settings and test hooks ----

    public synchronized ApiServer needSmsCode(boolean need) { needSmsCode = need; return this; }

    public synchronized ApiServer charge(boolean charge) { this.charge = charge; return this; }

    /** Replaces the free cities ("北京" and "北京市" are the same city). */
    public synchronized ApiServer freeCities(String... cities) {
        freeCities.clear();
        for (String c : cities) if (!c.trim().isEmpty()) freeCities.add(city(c.trim()));
        return this;
    }

    /** The purchase that this server never takes: the user's next login lists the feature. */
    public synchronized void grantFeature(String userName, String feature) {
        User u = users.get(userName);
        if (u == null) throw new IllegalArgumentException("no user " + userName);
        u.features.add(feature);
    }

    /** The SMS gateway: last code sent to the phone and not used yet, or null. */
    public synchronized String smsCode(String phone) { return smsCodes.get(phone); }

    /** State of a location request: null (none), "WAITING", "AGREED" or "REFUSED". */
    public synchronized String locationAsk(String asker, String friend, int requestCode) {
        Ask a = new Ask(asker, friend, requestCode);
        return !asks.containsKey(a) ? null : asks.get(a) == null ? "WAITING" : asks.get(a) ? "AGREED" : "REFUSED";
    }

    /** Forgets every account, token, code, request and location; settings stay. */
    public synchronized void reset() {
        users.clear(); tokens.clear(); smsCodes.clear(); requests.clear(); asks.clear();
    }

    // ---- plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        DataResponse<?> r;
        try {
            Call call = calls.get(name);
            if (call == null) throw new Fail(NO_SUCH_CALL, "接口不存在：" + name);
            synchronized (this) {
                String me = tokens.get(ex.getRequestHeaders().getFirst("token"));
                if (me == null && !OPEN.contains(name)) throw new Fail(NOT_LOGGED_IN, "登录已失效，请重新登录");
                r = call.run(me, body);
            }
        } catch (Fail f) {
            r = new DataResponse<>(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            r = new DataResponse<>(e instanceof com.google.gson.JsonParseException ? FAIL : SERVER_ERROR,
                    e instanceof com.google.gson.JsonParseException ? "请求格式错误" : "服务器错误：" + e, null);
        }
        byte[] out = gson.toJson(r).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static DataResponse<Object> ok(Object data) { return new DataResponse<>(OK, "成功", data); }

    private <T> T read(String body, Class<T> type) {
        T dto = gson.fromJson(body, type);
        if (dto == null) throw new Fail(FAIL, "缺少请求参数");
        return dto;
    }

    private static String need(String value, String message) {
        if (value == null || value.trim().isEmpty()) throw new Fail(FAIL, message);
        return value;
    }

    private static String city(String c) { return c.endsWith("市") ? c.substring(0, c.length() - 1) : c; }

    private Map<String, String> configs() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("need_sms_verification_code", String.valueOf(needSmsCode));
        m.put("ischarge", String.valueOf(charge));
        return m;
    }

    private DataResponse<?> addUser(String userName, String password) {
        userName = need(userName, "手机号不能为空");
        if (users.containsKey(userName)) throw new Fail(FAIL, "该手机号已注册");
        users.put(userName, new User(need(password, "密码不能为空")));
        return ok(null);
    }

    /** The name if it is one of my friends, else a failure. */
    private String friend(String me, String name) {
        if (name == null || !users.get(me).friends.containsKey(name)) throw new Fail(FAIL, "对方不是你的好友");
        return name;
    }

    private static <T> PagedList<T> page(List<T> all, int pageIndex) {
        if (pageIndex < 0) throw new Fail(FAIL, "页码错误");
        int from = (int) Math.min((long) pageIndex * PAGE_SIZE, all.size());
        return new PagedList<>(new ArrayList<>(all.subList(from, Math.min(from + PAGE_SIZE, all.size()))));
    }
}
