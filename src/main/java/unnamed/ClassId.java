/*
 * Identifies a class by its package name, its class name relative to that package, and a local
 * flag. It derives a dotted full name, a slash-separated path, and nested or outer ids from these
 * three values. A root package drops the package prefix in each derived form, and equality and
 * hashing cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClassId {
   public final QualifiedName packageFqName;
   public final QualifiedName relativeClassName;
   public final boolean isLocal;

   public ClassId(QualifiedName packageFqName, QualifiedName relativeClassName, boolean isLocal) {
      this.packageFqName = packageFqName;
      this.relativeClassName = relativeClassName;
      this.isLocal = isLocal;
      relativeClassName.segments.isRoot();
   }

   /**
    * Top-level form: the name becomes a one-segment relative name, and the class is not local.
    */
   public ClassId(QualifiedName packageFqName, NameRef topLevelName) {
      this(packageFqName, ValueHelpers.topLevelName(topLevelName), false);
   }

   public final QualifiedName asSingleFqName() {
      QualifiedName result;
      if (this.packageFqName.segments.isRoot()) {
         result = this.relativeClassName;
      } else {
         // Package "a.b" and class "C.D" give "a.b.C.D".
         result = new QualifiedName(this.packageFqName.segments.text + "." + this.relativeClassName.segments.text);
      }

      return result;
   }

   public final String asRelativePath() {
      String result;
      if (this.packageFqName.segments.isRoot()) {
         result = escapeClassName(this.relativeClassName);
      } else {
         // Package dots become slashes but dots in the class part stay, so "a.b" with "C.D" gives
         // "a/b/C.D".
         result = new StringBuilder(StringsKt.replace(this.packageFqName.segments.text, '.', '/', false)).append("/").append(escapeClassName(this.relativeClassName)).toString();
      }

      return result;
   }

   public final ClassId createNestedClassId(NameRef name) {
      // Keeps the package and the local flag; only the relative name gains a segment.
      return new ClassId(this.packageFqName, this.relativeClassName.child(name), this.isLocal);
   }

   public final ClassId getOuterClassId() {
      QualifiedName parent = this.relativeClassName.parent();
      ClassId result;
      // A top-level class has a root parent, so null is returned instead of an id with an empty
      // class name.
      if (parent.segments.isRoot()) {
         result = null;
      } else {
         result = new ClassId(this.packageFqName, parent, this.isLocal);
      }

      return result;
   }

   public final NameRef getShortClassName() {
      return this.relativeClassName.segments.shortName();
   }

   /**
    * True when the relative name's parent is not the root, i.e. the class sits inside another
    * class.
    */
   public final boolean isNestedClass() {
      return !this.relativeClassName.parent().segments.isRoot();
   }

   // names containing '/' are wrapped in backticks
   public static final String escapeClassName(QualifiedName name) {
      String text = name.segments.text;
      return StringsKt.contains(text, '/', false) ? '`' + text + "`" : text;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClassId)) {
         return false;
      } else {
         ClassId that = (ClassId)other;
         if (!Intrinsics.areEqual(this.packageFqName, that.packageFqName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.relativeClassName, that.relativeClassName)) {
            return false;
         } else {
            return this.isLocal == that.isLocal;
         }
      }
   }

   public int hashCode() {
      int result = this.packageFqName.hashCode();
      // Combines the same three fields that equals compares, so equal ids hash alike.
      return (result * 31 + this.relativeClassName.hashCode()) * 31 + Boolean.hashCode(this.isLocal);
   }

   public String toString() {
      boolean isRootPackage = this.packageFqName.segments.isRoot();
      String path = this.asRelativePath();
      // Only root-package ids get a leading slash, e.g. "/C"; others print exactly as
      // asRelativePath, e.g. "a/b/C".
      if (isRootPackage) {
         path = "/".concat(path);
      }

      return path;
   }
}
