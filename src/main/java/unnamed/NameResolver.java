/*
 * Turns indexes into a protobuf string table and qualified-name table into strings and class
 * names. resolveRecord walks a record's parent chain, puts each short name at the front of a
 * package list or a class-name list, and notes whether a local-class record appeared.
 * getQualifiedClassName joins the lists with slashes and dots, and isLocalClassName reads only the
 * local flag.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class NameResolver implements kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver {
  public final ProtoBuf.StringTable strings;
  public final ProtoBuf.QualifiedNameTable records;

  public NameResolver(ProtoBuf.StringTable strings, ProtoBuf.QualifiedNameTable records) {
    strings.getClass(); // throws NPE if null
    records.getClass(); // throws NPE if null
    this.strings = strings;
    this.records = records;
  }

  @Override
  public final String getQualifiedClassName(int index) {
    Triple path = resolveRecord(index);
    List packages = (List) path.getFirst();
    // joinToString with limit -1 never truncates; packages a and b with classes A and B give
    // a/b/A.B, and with no packages the result is just A.B.
    String className = CollectionsKt.joinToString((List) path.getSecond(), ".", "", "", -1, "...", null);

    if (packages.isEmpty()) {
      return className;
    } else {
      StringBuilder sb = new StringBuilder();
      String packagePath = CollectionsKt.joinToString(packages, "/", "", "", -1, "...", null);
      sb.append(packagePath).append('/').append(className);
      return sb.toString();
    }
  }

  @Override
  public final boolean isLocalClassName(int index) {
    return (Boolean) resolveRecord(index).getThird();
  }

  public final Triple resolveRecord(int index) {
    LinkedList packages = new LinkedList();
    LinkedList names = new LinkedList();
    boolean local = false;

    int currentIndex = index;
    // A parent index of -1 ends the walk; each step moves one level outward, and addFirst keeps
    // the outermost names first.
    while (currentIndex != -1) {
      ProtoBuf.QualifiedNameTable.QualifiedName record = records.getQualifiedName(currentIndex);

      int stringIdx = record.getShortName();
      String name = strings.getStringList().get(stringIdx);

      ProtoBuf.QualifiedNameTable.QualifiedName.Kind kind = record.getKind();
      kind.getClass(); // throws NPE if null

      // Ordinals 0 and 2 both add a class name, and 2 also marks the result local; ordinal 1 adds
      // a package segment.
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
          CoroutineLog.unreachable();
          return null;
      }

      currentIndex = record.getParentQualifiedName();
    }

    return new Triple(packages, names, local);
  }

  @Override
  public final String getString(int index) {
    String value = strings.getStringList().get(index);
    value.getClass(); // throws NPE if null
    return value;
  }
}
