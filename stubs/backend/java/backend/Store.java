// Stands in for the Supabase project's Postgres database: the tables of schema.sql, kept in memory.
package backend;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;

/**
 * Builds tables of columns and unique keys by matching "create table" blocks in schema.sql with
 * regular expressions, after stripping -- comments. It then holds each table's rows as JSON
 * objects in lists. Insert fills in column defaults. Both insert and update coerce each value to
 * its column type and reject a row that repeats a unique key. A null in a unique column never
 * clashes. Timestamps are printed in UTC with six fraction digits.
 */
final class Store {
    static final class Column {
        String name, type, def, refTable;
    }

    static final class Table {
        final String name;
        final Map<String, Column> columns = new LinkedHashMap<>();
        final List<List<String>> uniques = new ArrayList<>();
        final List<JSONObject> rows = new ArrayList<>();

        Table(String name) {
            this.name = name;
        }
    }

    /** A database error, sent as PostgREST's {code, message} with this HTTP status. */
    static final class DbError extends Exception {
        final int status;
        final String code;

        DbError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxxx");

    final Map<String, Table> tables = new LinkedHashMap<>();

    Store(Path schema) throws Exception {
        String sql = Files.readString(schema).replaceAll("--[^\n]*", "");
        Matcher m = Pattern.compile("create table (\\w+) \\((.*?)\\);", Pattern.DOTALL).matcher(sql);
        while (m.find()) {
            Table table = new Table(m.group(1));
            for (String line : m.group(2).split("\n")) {
                line = line.trim().replaceAll(",$", "");
                if (line.isEmpty()) continue;
                if (line.startsWith("unique (")) {
                    table.uniques.add(List.of(line.substring(8, line.length() - 1).split(",\\s*")));
                    continue;
                }
                String[] words = line.split("\\s+");
                Column column = new Column();
                column.name = words[0];
                column.type = words[1];
                Matcher def = Pattern.compile("default (\\S+)").matcher(line);
                if (def.find()) column.def = def.group(1);
                Matcher ref = Pattern.compile("references (\\w+)\\(").matcher(line);
                if (ref.find()) column.refTable = ref.group(1);
                if (line.contains("primary key") || line.contains(" unique")) table.uniques.add(List.of(column.name));
                table.columns.put(column.name, column);
            }
            tables.put(table.name, table);
        }
    }

    Table table(String name) throws DbError {
        Table table = tables.get(name);
        if (table == null) {
            throw new DbError(404, "42P01", "relation \"public." + name + "\" does not exist");
        }
        return table;
    }

    static String now() {
        return TIMESTAMP.format(OffsetDateTime.now(ZoneOffset.UTC));
    }

    /** A timestamp as Postgres prints a timestamptz; one without an offset is taken as UTC. */
    static String timestamp(String text) {
        Instant instant = instant(text);
        return instant == null ? text : TIMESTAMP.format(instant.atOffset(ZoneOffset.UTC));
    }

    static Instant instant(String text) {
        try {
            return OffsetDateTime.parse(text).toInstant();
        } catch (RuntimeException e) {
            try {
                return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC);
            } catch (RuntimeException e2) {
                return null;
            }
        }
    }

    /** Inserts one row with the columns' defaults; a clash on a unique key is 23505, or skipped when ignoring duplicates. */
    JSONObject insert(Table table, JSONObject values, boolean ignoreDuplicates) throws Exception {
        JSONObject row = new JSONObject();
        for (Column column : table.columns.values()) {
            Object value = values.has(column.name) ? values.get(column.name) : defaultValue(column);
            row.put(column.name, normalize(column, value));
        }
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!table.columns.containsKey(key)) {
                throw new DbError(400, "PGRST204", "Could not find the '" + key + "' column of '" + table.name + "' in the schema cache");
            }
        }
        // Only unique keys are checked here. Postgres would also reject a row that breaks a not
        // null column (23502) or a references link (23503). This stub stores such a row.
        JSONObject clash = clash(table, row, null);
        if (clash != null) {
            if (ignoreDuplicates) return null;
            throw duplicate(table);
        }
        table.rows.add(row);
        return row;
    }

    /** Sets the given columns on a row, keeping unique keys unique. */
    void update(Table table, JSONObject row, JSONObject values) throws Exception {
        JSONObject updated = new JSONObject(row.toString());
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Column column = table.columns.get(key);
            if (column == null) {
                throw new DbError(400, "PGRST204", "Could not find the '" + key + "' column of '" + table.name + "' in the schema cache");
            }
            updated.put(key, normalize(column, values.get(key)));
        }
        if (clash(table, updated, row) != null) throw duplicate(table);
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            row.put(key, updated.get(key));
        }
    }

    private JSONObject clash(Table table, JSONObject row, JSONObject self) {
        for (List<String> unique : table.uniques) {
            for (JSONObject other : table.rows) {
                if (other == self) continue;
                boolean same = true;
                for (String column : unique) {
                    Object a = row.opt(column), b = other.opt(column);
                    same &= a != JSONObject.NULL && a != null && String.valueOf(a).equals(String.valueOf(b));
                }
                if (same) return other;
            }
        }
        return null;
    }

    private static DbError duplicate(Table table) {
        return new DbError(409, "23505", "duplicate key value violates unique constraint \"" + table.name + "_key\"");
    }

    private static Object defaultValue(Column column) {
        if (column.def == null) return JSONObject.NULL;
        switch (column.def) {
            case "gen_random_uuid()":
                return UUID.randomUUID().toString();
            case "now()":
                return now();
            case "true":
            case "false":
                return Boolean.valueOf(column.def);
            default:
                // Postgres evaluates any default expression. This stub handles only
                // gen_random_uuid(), now(), true, false, quoted literals and plain numbers. Any
                // other default makes Double.valueOf throw.
                return column.def.startsWith("'") ? column.def.substring(1, column.def.length() - 1) : Double.valueOf(column.def);
        }
    }

    private static Object normalize(Column column, Object value) {
        if (value == null || value == JSONObject.NULL) return JSONObject.NULL;
        switch (column.type) {
            case "timestamptz":
                return timestamp(String.valueOf(value));
            case "int":
                return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
            case "float8":
                return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value));
            case "boolean":
                return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
            case "jsonb":
                return value;
            default:
                return String.valueOf(value);
        }
    }
}
