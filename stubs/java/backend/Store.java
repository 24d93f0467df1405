// Stand-in for the app's backend: the in-memory store behind BackendServer and the rules it keeps.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** All money is kept in fen; the "coin" account counts whole coins. */
final class Store {
    static final int AUTH_ERROR = 4001;
    static final int REFUSED = 1001;

    /** A refused request: the code and message go back in the BaseResp. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class User {
        final long id;
        String passport;
        String passwordHash;
        String nickName;
        Long inviterId;
        long invitedAt;
        final Map<String, Long> balances = new LinkedHashMap<>();
        final Map<String, String[]> payees = new HashMap<>(); // provider -> {name, account}

        User(long id) {
            this.id = id;
            nickName = "用户" + id;
            balances.put("cash", 0L);
            balances.put("coin", 0L);
        }

        String invitedNo() {
            return String.valueOf(id);
        }
    }

    /** One line of an account's history. */
    static final class Entry {
        final String account, type, remark;
        final long amount, time, fromUserId;

        Entry(String account, String type, long amount, String remark, long fromUserId) {
            this.account = account;
            this.type = type;
            this.amount = amount;
            this.remark = remark;
            this.fromUserId = fromUserId;
            this.time = System.currentTimeMillis();
        }
    }

    static final class Withdrawal {
        final long amount, time = System.currentTimeMillis();
        final String provider;

        Withdrawal(long amount, String provider) {
            this.amount = amount;
            this.provider = provider;
        }
    }

    static final class Display {
        final String style;
        final long userId;
        boolean rewarded;

        Display(String style, long userId) {
            this.style = style;
            this.userId = userId;
        }
    }

    static final class Event {
        final String name, extra;
        final long userId;

        Event(String name, String extra, long userId) {
            this.name = name;
            this.extra = extra;
            this.userId = userId;
        }
    }

    /** Withdrawal amounts offered, in fen. */
    static final long[] AMOUNTS = {30, 100, 500, 1000};
    static final String[][] PROVIDERS = {{"zfb", "支付宝"}, {"wx", "微信"}};
    /** Reward per activity id: account, amount and the 猫粮 it spends. */
    static final Map<String, Object[]> ACTIVITY_REWARDS = Map.of(
            "20001", new Object[]{"coin", 300L, 0L},
            "20003", new Object[]{"cash", 30L, 1000L});
    static final long INVITE_REWARD = 100;

    private long nextId = 100001;
    private long nextDisplay = 1;
    final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> logins = new HashMap<>(); // "wechat:code" / "alipay:code" -> user id
    private final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, List<Entry>> ledger = new HashMap<>();
    final Map<Long, List<Withdrawal>> withdrawals = new HashMap<>();
    final Map<String, String> adSlots = new LinkedHashMap<>(); // style -> slot id
    final Map<String, Display> displays = new HashMap<>();
    final List<Event> events = new ArrayList<>();
    final List<long[]> feed = new ArrayList<>(); // {user id, entry kind, amount}: what the conversation feed tells
    private final Map<String, Integer> polls = new HashMap<>();
    String[] version; // {code, name, content, force} of the published release, or null

    static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    private static Fail refuse(String message) {
        return new Fail(REFUSED, message);
    }

    private User newUser() {
        User u = new User(nextId++);
        users.put(u.id, u);
        return u;
    }

    private String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    synchronized User byToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        if (id == null) throw new Fail(AUTH_ERROR, "登录已失效，请重新登录");
        return users.get(id);
    }

    synchronized User byInvitedNo(String invitedNo) {
        for (User u : users.values()) if (u.invitedNo().equals(invitedNo)) return u;
        return null;
    }

    /** passwordHash is what the app sends: sha256(password + passport). */
    synchronized User register(String type, String passport, String passwordHash) {
        if (!"passport".equals(type)) throw refuse("不支持的注册方式");
        if (passport == null || passport.isEmpty() || passwordHash == null || passwordHash.isEmpty()) {
            throw refuse("请输入账号和密码");
        }
        for (User u : users.values()) if (passport.equals(u.passport)) throw refuse("该账号已注册");
        User u = newUser();
        u.passport = passport;
        u.passwordHash = passwordHash;
        return u;
    }

    synchronized String login(String type, String passport, String passwordHash, String code) {
        if ("passport".equals(type)) {
            for (User u : users.values()) {
                if (u.passport != null && u.passport.equals(passport)) {
                    if (!u.passwordHash.equals(passwordHash)) break;
                    return issueToken(u);
                }
            }
            throw refuse("账号或密码错误");
        }
        if (!"wechat".equals(type) && !"alipay".equals(type)) throw refuse("不支持的登录方式");
        if (code == null || code.isEmpty()) throw refuse("授权失败");
        // The auth code stands for the third-party account: the same code signs in the same user. An
        // Alipay code carries its Alipay user before the last '.', as exchanging it with Alipay would tell.
        int user = "alipay".equals(type) ? code.lastIndexOf('.') : -1;
        String account = type + ":" + (user > 0 ? code.substring(0, user) : code);
        Long id = logins.get(account);
        User u = id == null ? newUser() : users.get(id);
        logins.put(account, u.id);
        return issueToken(u);
    }

    /** The app sends both passwords in plain text here; they are hashed as at login. */
    synchronized void updatePassword(User u, String oldPassword, String password) {
        if (u.passport == null) throw refuse("该账号未设置密码");
        if (oldPassword == null || !u.passwordHash.equals(sha256(oldPassword + u.passport))) throw refuse("原密码错误");
        if (password == null || password.isEmpty()) throw refuse("请输入新密码");
        u.passwordHash = sha256(password + u.passport);
    }

    synchronized void bindInviter(User u, String code) {
        if (code == null || code.isEmpty()) throw refuse("请输入邀请码");
        if (u.inviterId != null) throw refuse("已绑定邀请人");
        User inviter = byInvitedNo(code);
        if (inviter == null) throw refuse("邀请码不存在");
        if (inviter.id == u.id) throw refuse("不能填写自己的邀请码");
        u.inviterId = inviter.id;
        u.invitedAt = System.currentTimeMillis();
        credit(inviter, "cash", INVITE_REWARD, "邀请好友 " + u.nickName, u.id);
    }

    synchronized List<User> invitedBy(User u) {
        List<User> list = new ArrayList<>();
        for (User f : users.values()) if (f.inviterId != null && f.inviterId == u.id) list.add(0, f);
        return list;
    }

    /** Total the inviter received because of this friend, in fen. */
    synchronized long earnedFrom(User inviter, User friend) {
        long sum = 0;
        for (Entry e : ledger.getOrDefault(inviter.id, List.of())) if (e.fromUserId == friend.id) sum += e.amount;
        return sum;
    }

    synchronized void credit(User u, String account, long amount, String remark, long fromUserId) {
        u.balances.merge(account, amount, Long::sum);
        ledger.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, new Entry(account, "income", amount, remark, fromUserId));
        feed.add(new long[]{u.id, "cash".equals(account) ? 1 : 2, amount});
    }

    /** Takes amount from the account as an expense, refused with refusal when the balance is below it. */
    synchronized void debit(User u, String account, long amount, String remark, String refusal) {
        long balance = u.balances.get(account);
        if (balance < amount) throw refuse(refusal);
        u.balances.put(account, balance - amount);
        ledger.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, new Entry(account, "expense", amount, remark, 0));
    }

    synchronized List<Entry> entries(User u, String account) {
        List<Entry> list = new ArrayList<>();
        for (Entry e : ledger.getOrDefault(u.id, List.of())) {
            if (account == null || account.isEmpty() || account.equals(e.account)) list.add(e);
        }
        return list;
    }

    static String providerName(String provider) {
        for (String[] p : PROVIDERS) if (p[0].equals(provider)) return p[1];
        return null;
    }

    synchronized void bindPayee(User u, String provider, String name, String account) {
        if (providerName(provider) == null) throw refuse("不支持的收款方式");
        if (name == null || name.isEmpty() || account == null || account.isEmpty()) throw refuse("请填写收款人和账号");
        u.payees.put(provider, new String[]{name, account});
    }

    synchronized void withdraw(User u, String amountText, String provider) {
        long amount;
        try {
            amount = Long.parseLong(amountText);
        } catch (NumberFormatException | NullPointerException e) {
            throw refuse("提现金额无效");
        }
        boolean offered = false;
        for (long a : AMOUNTS) offered |= a == amount;
        if (!offered) throw refuse("提现金额无效");
        if (providerName(provider) == null) throw refuse("不支持的收款方式");
        if (!u.payees.containsKey(provider)) throw refuse("请先绑定收款账户");
        debit(u, "cash", amount, "提现到" + providerName(provider), "提现发起失败，余额不足");
        withdrawals.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, new Withdrawal(amount, provider));
        feed.add(new long[]{u.id, 3, amount});
    }

    /** A display id for an ad of this style, or null where the style has no ad configured. */
    synchronized String issueDisplay(String style, long userId) {
        if (style == null || !adSlots.containsKey(style)) return null;
        String id = "d" + (nextDisplay++);
        displays.put(id, new Display(style, userId));
        return id;
    }

    /** Rewards the user once for an ad display the server issued. Returns {account, amount}. */
    synchronized Object[] rewardDisplay(User u, String activityId, String displayId) {
        Object[] reward = ACTIVITY_REWARDS.get(activityId);
        if (reward == null) throw refuse("活动不存在");
        Display d = displayId == null ? null : displays.get(displayId);
        if (d == null) throw refuse("无效的广告展示");
        if (d.rewarded) throw refuse("奖励已领取");
        long cost = (Long) reward[2];
        if (cost > 0) debit(u, "coin", cost, "猫粮兑换现金", "兑换失败，猫粮不足");
        d.rewarded = true;
        credit(u, (String) reward[0], (Long) reward[1], "cash".equals(reward[0]) ? "看视频领现金" : "看视频领猫粮", 0);
        return reward;
    }

    synchronized void report(String name, String extra, long userId) {
        events.add(new Event(name, extra, userId));
    }

    /** Counts the caller's polls; the count picks what the feed says next. */
    synchronized int nextPoll(String caller) {
        return polls.merge(caller, 1, Integer::sum);
    }
}
