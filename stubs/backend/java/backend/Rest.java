// Stands in for Supabase rest v1 (PostgREST): tables with filters, embedded selects and counts,
// ordering, paging, Prefer return/count, PATCH/DELETE by filter, the app's RPCs and the row rules
// its errors rely on.
package backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;

final class Rest {
    private static final Set<String> RESERVED = Set.of("select", "order", "offset", "limit", "or", "on_conflict", "columns");
    private final Backend backend;
    private final Store store;

    Rest(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    MockResponse handle(Backend.Call call) throws Exception {
        synchronized (store) {
            String name = call.path.substring("/rest/v1/".length());
            if (name.startsWith("rpc/")) return rpc(call, name.substring(4));
            Store.Table table = store.table(name);
            String prefer = call.header("Prefer") == null ? "" : call.header("Prefer");
            switch (call.method) {
                case "GET":
                case "HEAD":
                    return read(call, table, prefer);
                case "POST":
                    return insert(call, table, prefer);
                case "PATCH":
                case "DELETE":
                    return change(call, table, prefer);
                // PUT gets 405 here, though PostgREST accepts it as a single-row upsert.
                default:
                    return Backend.json(405, new JSONObject().put("message", call.method + " not allowed"));
            }
        }
    }

    private MockResponse read(Backend.Call call, Store.Table table, String prefer) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        String select = call.param("select") == null ? "*" : call.param("select");
        List<JSONObject> found = matching(call, table);
        order(found, call.param("order"));
        for (JSONObject row : found) {
            JSONObject shaped = project(table, row, select, "", call);
            if (shaped != null) rows.add(shaped);
        }
        int total = rows.size();
        // Paging reads only the offset and limit parameters. A Range request header, which
        // PostgREST also honours, is ignored.
        int offset = call.param("offset") == null ? 0 : Integer.parseInt(call.param("offset"));
        int end = call.param("limit") == null ? total : Math.min(total, offset + Integer.parseInt(call.param("limit")));
        JSONArray page = new JSONArray();
        for (int i = offset; i < end; i++) page.put(rows.get(i));
        MockResponse response = Backend.json(200, call.method.equals("HEAD") ? "" : page.toString());
        // Content-Range is set only for count=exact here; count=planned and count=estimated are
        // ignored. PostgREST sends the header on every read, with a total of * when no count is
        // asked for.
        if (prefer.contains("count=exact")) {
            response.setHeader("Content-Range", (page.length() == 0 ? "*" : offset + "-" + (end - 1)) + "/" + total);
        }
        return response;
    }

    private MockResponse insert(Backend.Call call, Store.Table table, String prefer) throws Exception {
        String text = call.text().trim();
        JSONArray values = text.startsWith("[") ? new JSONArray(text) : new JSONArray().put(new JSONObject(text));
        if (call.uid() == null) throw rowSecurity(table);
        JSONArray inserted = new JSONArray();
        for (int i = 0; i < values.length(); i++) {
            JSONObject value = values.getJSONObject(i);
            checkInsert(call, table, value);
            // Of the conflict options only resolution=ignore-duplicates is read. The on_conflict
            // parameter and resolution=merge-duplicates, which PostgREST uses for upserts, are
            // passed over.
            JSONObject row = store.insert(table, value, prefer.contains("resolution=ignore-duplicates"));
            if (row == null) continue;
            backend.realtime.changed(table.name, "INSERT", row, null);
            inserted.put(project(table, row, call.param("select") == null ? "*" : call.param("select"), "", call));
        }
        return prefer.contains("return=representation") ? Backend.json(201, inserted) : new MockResponse().setResponseCode(201);
    }

    private MockResponse change(Backend.Call call, Store.Table table, String prefer) throws Exception {
        if (call.uid() == null) throw rowSecurity(table);
        JSONObject values = call.method.equals("PATCH") ? call.json() : null;
        JSONArray changed = new JSONArray();
        for (JSONObject row : matching(call, table)) {
            JSONObject old = new JSONObject(row.toString());
            if (values != null) {
                store.update(table, row, values);
                backend.realtime.changed(table.name, "UPDATE", row, old);
            } else {
                table.rows.remove(row);
                backend.realtime.changed(table.name, "DELETE", old, old);
            }
            changed.put(row);
        }
        return prefer.contains("return=representation") ? Backend.json(200, changed) : new MockResponse().setResponseCode(204);
    }

    /**
     * Arguments are read only from the JSON body. PostgREST also takes them from the query string
     * when a function is called with GET.
     */
    private MockResponse rpc(Backend.Call call, String name) throws Exception {
        JSONObject args = call.json();
        String uid = call.uid();
        switch (name) {
            case "following_posts": {
                Set<String> followed = new java.util.HashSet<>();
                for (JSONObject follow : store.table("follows").rows) {
                    if (follow.optString("follower_id").equals(args.optString("p_follower"))) followed.add(follow.optString("following_id"));
                }
                Store.Table posts = store.table("posts");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject post : posts.rows) {
                    if (followed.contains(post.optString("user_id"))) rows.add(post);
                }
                order(rows, "created_at.desc");
                for (int i = 0; i < rows.size(); i++) rows.set(i, project(posts, rows.get(i), call.param("select") == null ? "*" : call.param("select"), "", call));
                int offset = args.optInt("p_offset"), end = Math.min(rows.size(), offset + args.optInt("p_limit", rows.size()));
                return Backend.json(200, new JSONArray(offset < end ? rows.subList(offset, end) : List.of()));
            }
            case "set_pinned_post": {
                boolean done = false;
                for (JSONObject post : store.table("posts").rows) {
                    if (uid != null && post.optString("id").equals(args.optString("p_post_id")) && post.optString("user_id").equals(uid)) {
                        post.put("pinned_at", args.optBoolean("p_pinned") ? Store.now() : JSONObject.NULL);
                        done = true;
                    }
                }
                return Backend.json(200, done);
            }
            case "register_push_token": {
                if (uid == null) throw rowSecurity(store.table("push_tokens"));
                Store.Table tokens = store.table("push_tokens");
                tokens.rows.removeIf(row -> row.optString("token").equals(args.optString("p_token")));
                store.insert(tokens, new JSONObject().put("user_id", uid).put("token", args.optString("p_token")).put("platform", args.optString("p_platform")), false);
                return Backend.json(200, true);
            }
            case "unregister_push_token":
                return Backend.json(200, store.table("push_tokens").rows.removeIf(row -> row.optString("token").equals(args.optString("p_token"))));
            default:
                return Backend.json(404, new JSONObject().put("code", "PGRST202").put("message", "Could not find the function public." + name));
        }
    }

    /** The rules the app's errors rely on: the hall's verified/banned/throttle checks and the track limit. */
    private void checkInsert(Backend.Call call, Store.Table table, JSONObject value) throws Exception {
        String uid = call.uid();
        if (table.name.equals("chat_messages")) {
            JSONObject user = backend.auth.byId(uid);
            if (user == null || !user.optBoolean("verified")) throw new Store.DbError(403, "P0001", "EMAIL_UNVERIFIED");
            for (JSONObject ban : store.table("banned_users").rows) {
                Instant until = ban.isNull("expires_at") ? null : Store.instant(ban.getString("expires_at"));
                if (ban.optString("user_id").equals(uid) && (until == null || until.isAfter(Instant.now()))) {
                    throw new Store.DbError(403, "P0001", "账号已被封禁：" + ban.optString("reason"));
                }
            }
            int recent = 0;
            for (JSONObject row : table.rows) {
                Instant at = Store.instant(row.optString("created_at"));
                if (row.optString("user_id").equals(uid) && at != null && at.isAfter(Instant.now().minusSeconds(3))) recent++;
            }
            if (recent >= 3 || !uid.equals(value.optString("user_id"))) throw rowSecurity(table);
        }
        if (table.name.equals("user_music_tracks")) {
            int count = 0;
            for (JSONObject row : table.rows) {
                if (row.optString("user_id").equals(uid)) count++;
            }
            if (count >= 100) throw new Store.DbError(400, "P0001", "每个账号最多存 100 首");
        }
    }

    private static Store.DbError rowSecurity(Store.Table table) {
        return new Store.DbError(403, "42501", "new row violates row-level security policy for table \"" + table.name + "\"");
    }

    /** Rows the caller may see that pass the top-level filters. */
    private List<JSONObject> matching(Backend.Call call, Store.Table table) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table.rows) {
            if (visible(call.uid(), table.name, row) && passes(row, call, "")) rows.add(row);
        }
        return rows;
    }

    static boolean visible(String uid, String table, JSONObject row) {
        switch (table) {
            case "chat_messages":
                return uid != null;
            case "dm_messages":
                return uid != null && (uid.equals(row.optString("sender_id")) || uid.equals(row.optString("recipient_id")));
            case "notifications":
            case "push_tokens":
                return uid != null && uid.equals(row.optString("user_id"));
            default:
                return true;
        }
    }

    /** Whether a row passes the filters whose column path starts with prefix (e.g. "posts."). */
    private static boolean passes(JSONObject row, Backend.Call call, String prefix) {
        for (String[] pair : call.query) {
            String key = pair[0];
            if (key.equals(prefix + "or")) {
                boolean any = false;
                // Each member of the or list is read as column.operator.value, so nested and(...)
                // or or(...) groups, which PostgREST allows, are not evaluated as groups here.
                for (String part : split(pair[1].substring(1, pair[1].length() - 1))) {
                    int dot = part.indexOf('.');
                    any |= test(row.opt(part.substring(0, dot)), part.substring(dot + 1));
                }
                if (!any) return false;
                continue;
            }
            // Keys such as alias.order or alias.limit reach the filter test at that embed's prefix
            // and fail there. PostgREST uses them to order and page the embedded rows.
            if (RESERVED.contains(key) || !key.startsWith(prefix) || key.substring(prefix.length()).contains(".")) continue;
            if (!test(row.opt(key.substring(prefix.length())), pair[1])) return false;
        }
        return true;
    }

    /** PostgREST's operators: eq, neq, lt, lte, gt, gte, in, is, like, ilike, and not. before any. */
    static boolean test(Object value, String condition) {
        if (condition.startsWith("not.")) return !test(value, condition.substring(4));
        int dot = condition.indexOf('.');
        String op = condition.substring(0, dot), operand = condition.substring(dot + 1);
        boolean isNull = value == null || value == JSONObject.NULL;
        switch (op) {
            case "is":
                return operand.equals("null") ? isNull : !isNull && String.valueOf(value).equals(operand);
            case "eq":
                return !isNull && compare(value, operand) == 0;
            case "neq":
                return !isNull && compare(value, operand) != 0;
            case "lt":
                return !isNull && compare(value, operand) < 0;
            case "lte":
                return !isNull && compare(value, operand) <= 0;
            case "gt":
                return !isNull && compare(value, operand) > 0;
            case "gte":
                return !isNull && compare(value, operand) >= 0;
            case "in":
                for (String item : split(operand.substring(1, operand.length() - 1))) {
                    if (!isNull && compare(value, item.replaceAll("^\"|\"$", "")) == 0) return true;
                }
                return false;
            case "like":
            case "ilike":
                // Only * and % become wildcards here, and _ matches itself. In PostgreSQL LIKE, _
                // stands for any single character.
                String regex = Pattern.quote(operand).replace("*", "\\E.*\\Q").replace("%", "\\E.*\\Q");
                return !isNull && Pattern.compile(regex, op.equals("ilike") ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0)
                        .matcher(String.valueOf(value)).matches();
            default:
                // Operators outside this list, such as PostgREST's cs, cd, ov, fts and match,
                // throw here instead of filtering.
                throw new IllegalArgumentException("operator " + op);
        }
    }

    static int compare(Object value, String operand) {
        String text = String.valueOf(value);
        try {
            // Values that both parse as numbers compare numerically, so 007 eq 7 holds here even
            // for a text column, unlike in PostgreSQL. Other non-time strings fall back to Java's
            // UTF-16 order rather than the database collation.
            return Double.compare(Double.parseDouble(text), Double.parseDouble(operand));
        } catch (NumberFormatException e) {
            Instant a = Store.instant(text), b = Store.instant(operand);
            return a != null && b != null ? a.compareTo(b) : text.compareTo(operand);
        }
    }

    /** Splits at commas outside parentheses. */
    static List<String> split(String text) {
        List<String> parts = new ArrayList<>();
        int depth = 0, start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '(') depth++;
            if (c == ')') depth--;
            if (c == ',' && depth == 0) {
                parts.add(text.substring(start, i).trim());
                start = i + 1;
            }
        }
        if (start < text.length()) parts.add(text.substring(start).trim());
        return parts;
    }

    /** The row shaped by a select list; null when an !inner embed finds nothing. */
    private JSONObject project(Store.Table table, JSONObject row, String select, String prefix, Backend.Call call) throws Exception {
        JSONObject out = new JSONObject();
        for (String item : split(select)) {
            int paren = item.indexOf('(');
            if (paren < 0) {
                if (item.equals("*")) {
                    for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        out.put(key, row.get(key));
                    }
                } else {
                    // A cast such as col::text, which PostgREST supports, is split at every colon
                    // here, so the column read is the last piece, text.
                    String[] alias = item.split(":");
                    out.put(alias[0], row.opt(alias[alias.length - 1]) == null ? JSONObject.NULL : row.get(alias[alias.length - 1]));
                }
                continue;
            }
            String head = item.substring(0, paren), inner = item.substring(paren + 1, item.length() - 1);
            String alias = head.contains(":") ? head.substring(0, head.indexOf(':')) : null;
            String target = head.substring(head.indexOf(':') + 1);
            boolean innerJoin = target.endsWith("!inner");
            // Only the !inner hint is understood; a foreign-key or !left hint stays in the name
            // passed to store.table. When two foreign keys link the same tables, one of them is
            // used instead of PostgREST's ambiguity error PGRST201.
            target = target.replace("!inner", "");
            if (alias == null) alias = target;
            Store.Table embedded = store.table(target);
            String path = prefix + alias + ".";
            Object value = null;
            for (Store.Column column : embedded.columns.values()) {
                if (table.name.equals(column.refTable)) {
                    // One-to-many: the embedded rows that point at this row.
                    JSONArray children = new JSONArray();
                    for (JSONObject child : embedded.rows) {
                        if (row.optString("id").equals(child.optString(column.name)) && visible(call.uid(), target, child) && passes(child, call, path)) {
                            JSONObject shaped = inner.equals("count") ? child : project(embedded, child, inner, path, call);
                            if (shaped != null) children.put(shaped);
                        }
                    }
                    value = inner.equals("count") ? new JSONArray().put(new JSONObject().put("count", children.length())) : children;
                    if (innerJoin && children.length() == 0) return null;
                }
            }
            for (Store.Column column : table.columns.values()) {
                if (value == null && target.equals(column.refTable)) {
                    // Many-to-one: the row this row points at.
                    value = JSONObject.NULL;
                    for (JSONObject parent : embedded.rows) {
                        if (parent.optString("id").equals(row.optString(column.name)) && passes(parent, call, path)) {
                            JSONObject shaped = project(embedded, parent, inner, path, call);
                            if (shaped != null) value = shaped;
                        }
                    }
                    if (innerJoin && value == JSONObject.NULL) return null;
                }
            }
            if (value == null) throw new Store.DbError(400, "PGRST200", "Could not find a relationship between '" + table.name + "' and '" + target + "'");
            out.put(alias, value);
        }
        return out;
    }

    /** order=col[.asc|.desc][.nullsfirst|.nullslast],...; nulls come last ascending and first descending unless told. */
    static void order(List<JSONObject> rows, String order) {
        if (order == null) return;
        List<String> terms = split(order);
        rows.sort((a, b) -> {
            for (String term : terms) {
                String[] parts = term.split("\\.");
                boolean desc = term.contains(".desc");
                boolean nullsFirst = term.contains(".nullsfirst") || (desc && !term.contains(".nullslast"));
                Object x = a.opt(parts[0]), y = b.opt(parts[0]);
                boolean xNull = x == null || x == JSONObject.NULL, yNull = y == null || y == JSONObject.NULL;
                int c;
                if (xNull || yNull) {
                    c = xNull == yNull ? 0 : (xNull == nullsFirst ? -1 : 1);
                } else {
                    c = compare(x, String.valueOf(y));
                    if (desc) c = -c;
                }
                if (c != 0) return c;
            }
            return 0;
        });
    }
}
