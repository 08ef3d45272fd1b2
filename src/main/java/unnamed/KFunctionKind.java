/*
 * Function-kind descriptor with one shared KFUNCTION instance: prefix "KFunction", package
 * PackageNames.reflectPackage, arity taken from FunctionKindInfo.base.
 */
package unnamed;

public final class KFunctionKind extends FunctionKind {
    public static final KFunctionKind KFUNCTION = new KFunctionKind(PackageNames.reflectPackage, "KFunction", FunctionKindInfo.base.arity);

    public KFunctionKind(QualifiedName packageFqName, String classNamePrefix, int functionArity) {
        super(packageFqName, classNamePrefix, functionArity);
    }
}
