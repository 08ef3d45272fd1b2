package unnamed;

import java.util.LinkedList;
import java.util.List;

public final class NameResolver implements NameSource {
  public final StringTable strings;
  public final RecordTable records;

  public NameResolver(StringTable strings, RecordTable records) {
    // Both tables are required; null fails here rather than on first lookup.
    strings.getClass(); // throws NPE if null
    records.getClass(); // throws NPE if null
    this.strings = strings;
    this.records = records;
  }

  @Override
  public final String getQualifiedName(int index) {
    RecordPath path = resolveRecord(index);
    List packages = (List) path.packages;
    String className = CollectionUtils.joinToString((List) path.names, ".", null, null, null, 62);

    // With no package parts, the result is just the dotted class names.
    if (packages.isEmpty()) {
      return className;
    } else {
      StringBuilder sb = new StringBuilder();
      String packagePath = CollectionUtils.joinToString(packages, "/", null, null, null, 62);
      sb.append(packagePath).append('/').append(className);
      return sb.toString();
    }
  }

  @Override
  public final boolean isLocal(int index) {
    return (Boolean) resolveRecord(index).local;
  }

  /**
   * Follows parent links until parentIndex is -1, prepending each name so outer parts come first.
   * For example, package "a", class "B" and nested "C" give "a/B.C".
   */
  public final RecordPath resolveRecord(int index) {
    LinkedList packages = new LinkedList();
    LinkedList names = new LinkedList();
    boolean local = false;

    int currentIndex = index;
    while (currentIndex != -1) {
      NameRecord record = (NameRecord) records.entries.get(currentIndex);

      int stringIdx = record.stringIndex;
      String name = (String) strings.entries.get(stringIdx);

      RecordKind kind = record.kind;
      kind.getClass(); // throws NPE if null

      // Ordinal 0 is a class name and 1 a package. 2 is a class name that also marks the path
      // local. Any other ordinal calls CoroutineLog.fail and returns null.
      switch (kind.ordinal()) {
        case 0:
          names.addFirst(name);
          break;
        case 1:
          packages.addFirst(name);
          break;
        case 2:
          names.addFirst(name);
          local = true;
          break;
        default:
          CoroutineLog.fail();
          return null;
      }

      currentIndex = record.parentIndex;
    }

    return new RecordPath(packages, names, local);
  }

  @Override
  public final String getString(int index) {
    // A null entry throws NullPointerException instead of being returned.
    String value = (String) strings.entries.get(index);
    value.getClass(); // throws NPE if null
    return value;
  }
}
