/*
 * Packs many unrelated orderings into one Comparator, with the int kind fixed at construction
 * choosing the branch of compare. Each branch casts both arguments to the type its rule expects,
 * so using a comparator on other types throws ClassCastException, and several branches call
 * getClass() on arguments to fail fast on null. Kinds 0 to 6 have shared static instances; higher
 * kinds must be built with the constructor. Any kind without its own case, including negative
 * ones, uses the default branch. Within compare, classRank is used by kind 3.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    /**
     * Shared instances for kinds 0 to 6, created once in the static block.
     */
    public static final SortComparator INTERSECTION_TYPE_PARAMETERS;
    public static final SortComparator FOCUS_ORDER;
    public static final SortComparator LEFT_TO_RIGHT;
    public static final SortComparator DECLARATION_ORDER;
    public static final SortComparator DEPTH_DESCENDING;
    public static final SortComparator RIGHT_TO_LEFT;
    public static final SortComparator TOP_TO_BOTTOM;
    /**
     * Branch selector read on every compare call; 0 to 24 have dedicated cases.
     */
    public final int kind;

    /**
     * Ranks run from 0 to 8, and the checks go in a fixed order where the first match wins. An
     * enum entry gets 8 even if it is also one of the later types, and a declaration that is both
     * ClassNode and ClassDescriptorBase gets 2. Properties and functions rank one higher without
     * an extension receiver, for example 6 against 5 for properties. A null argument goes to
     * DescriptorUtils.reportNull(36) and never yields a rank.
     */
    public static int classRank(DeclarationNode declaration) {
        if (declaration == null) {
            DescriptorUtils.reportNull(36);
            throw null;
        }
        if (DescriptorUtils.isKindOf(declaration, ClassKind.ENUM_ENTRY)) {
            return 8;
        }
        if (declaration instanceof ConstructorDescriptor) {
            return 7;
        }
        if (declaration instanceof PropertyDescriptor) {
            if (((PropertyDescriptor) declaration).getExtensionReceiverParameter() == null) {
                return 6;
            }
            return 5;
        } else if (declaration instanceof FunctionDescriptor) {
            if (((FunctionDescriptor) declaration).getExtensionReceiverParameter() == null) {
                return 4;
            }
            return 3;
        } else if (declaration instanceof ClassNode) {
            return 2;
        } else {
            if (declaration instanceof ClassDescriptorBase) {
                return 1;
            }
            return 0;
        }
    }

    static {
        INTERSECTION_TYPE_PARAMETERS = new SortComparator(0);
        FOCUS_ORDER = new SortComparator(1);
        LEFT_TO_RIGHT = new SortComparator(2);
        DECLARATION_ORDER = new SortComparator(3);
        DEPTH_DESCENDING = new SortComparator(4);
        RIGHT_TO_LEFT = new SortComparator(5);
        TOP_TO_BOTTOM = new SortComparator(6);
    }

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        switch (kind) {
            // Orders two callables using a substitutor built from both type-parameter lists, so
            // the substituted first.k() can be compared with second.k(). The side whose type is a
            // strict subtype of the other sorts first.
            case 0: {
                CallableDescriptor first = (CallableDescriptor) left;
                CallableDescriptor second = (CallableDescriptor) right;
                first.getClass();
                second.getClass();
                OverridingUtilContext substitutor = TypeParameterUtils.createSubstitutor(first.getTypeParameters(), second.getTypeParameters());
                // A null substitutor is reported through ErrorReporter.l, and the pair then ties.
                if (substitutor == null) {
                    ErrorReporter.l("Intersection overrides can\'t have different type parameters sizes. It must have been reported by the compiler. The following members appear to be violating intersection overrides: \'", first, "\' \'", second);
                    return 0;
                }
                KotlinTypeRef firstType = first.k();
                OverridingUtilContext context = OverridingUtilContext.EMPTY;
                KotlinTypeRef substituted = substitutor.substitute(firstType, VarianceKind.INVARIANT).b;
                // A failed substitution is reported with first's name and never returns a result.
                if (substituted == null) {
                    TypeParameterUtils.reportSubstitutionFailure(first.getName());
                    throw null;
                }
                KotlinTypeRef secondType = second.k();
                boolean firstIsSubtype = TypeUtils.isSubtypeOf(substituted, secondType);
                boolean secondIsSubtype = TypeUtils.isSubtypeOf(secondType, substituted);
                if (firstIsSubtype && !secondIsSubtype) {
                    return -1;
                }
                if (secondIsSubtype && !firstIsSubtype) {
                    return 1;
                }
                // Tie-break when neither or both are subtypes: a type that is a
                // TypeParameterDescriptor with non-null F() is flagged, and a flagged side sorts
                // after an unflagged one. Example: only first flagged gives 1, while both or
                // neither flagged gives 0.
                TypeParameterDescriptor firstParameter = substituted instanceof TypeParameterDescriptor ? (TypeParameterDescriptor) substituted : null;
                if (firstParameter != null && firstParameter.F() == null) {
                    firstParameter = null;
                }
                boolean firstFlagged = firstParameter != null;
                TypeParameterDescriptor secondParameter = secondType instanceof TypeParameterDescriptor ? (TypeParameterDescriptor) secondType : null;
                if (secondParameter != null && secondParameter.F() == null) {
                    secondParameter = null;
                }
                boolean secondFlagged = secondParameter != null;
                if (secondFlagged && !firstFlagged) {
                    return -1;
                }
                if (firstFlagged && !secondFlagged) {
                    return 1;
                }
                return 0;
            }
            case 1: {
                FocusedMember first = (FocusedMember) left;
                FocusedMember second = (FocusedMember) right;
                // Members passing isEligibleForFocusSearch sort before those that fail. Two failing members tie.
                if (MemberVisibilityUtils.isEligibleForFocusSearch(first) && MemberVisibilityUtils.isEligibleForFocusSearch(second)) {
                    LayoutNode firstNode = TypeUtils.layoutNodeOf(first);
                    LayoutNode secondNode = TypeUtils.layoutNodeOf(second);
                    // Equal nodes skip the path walk and tie through the final return 0.
                    if (!Intrinsics.areEqual(firstNode, secondNode)) {
                        // Each path is filled root first by inserting every ancestor at the front
                        Object[] firstPath = new LayoutNode[16];
                        int firstCount = 0;
                        for (LayoutNode node = firstNode; node != null; node = node.getParent()) {
                            int needed = firstCount + 1;
                            if (firstPath.length < needed) {
                                int length = firstPath.length;
                                // Growth at least doubles the array, so the 17th ancestor turns 16
                                // slots into 32.
                                Object[] grown = new Object[Math.max(needed, length * 2)];
                                System.arraycopy(firstPath, 0, grown, 0, length);
                                firstPath = grown;
                            }
                            // After the loop, index i holds the parent of the node at i + 1, which
                            // the comparison below relies on.
                            if (firstCount != 0) {
                                System.arraycopy(firstPath, 0, firstPath, 1, firstCount);
                            }
                            firstPath[0] = node;
                            firstCount++;
                        }
                        Object[] secondPath = new LayoutNode[16];
                        int secondCount = 0;
                        for (LayoutNode node = secondNode; node != null; node = node.getParent()) {
                            int needed = secondCount + 1;
                            if (secondPath.length < needed) {
                                int length = secondPath.length;
                                Object[] grown = new Object[Math.max(needed, length * 2)];
                                System.arraycopy(secondPath, 0, grown, 0, length);
                                secondPath = grown;
                            }
                            if (secondCount != 0) {
                                System.arraycopy(secondPath, 0, secondPath, 1, secondCount);
                            }
                            secondPath[0] = node;
                            secondCount++;
                        }
                        // Paths are compared from the root down. At the first differing index
                        // above 0, both nodes share the parent at index - 1, so getPlaceOrder
                        // orders two siblings. Example: paths [R, A, X] and [R, B] differ at 1,
                        // giving compare(A.placeOrder, B.placeOrder).
                        int last = Math.min(firstCount - 1, secondCount - 1);
                        if (last >= 0) {
                            int index = 0;
                            while (true) {
                                if (!Intrinsics.areEqual(firstPath[index], secondPath[index])) {
                                    return Intrinsics.compare(((LayoutNode) firstPath[index]).getPlaceOrder(), ((LayoutNode) secondPath[index]).getPlaceOrder());
                                }
                                if (index == last) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // Reached when no index differs, as when one node is an ancestor of the
                        // other or a path is empty; if illegalState returns, the pair ties through
                        // the final return 0.
                        CoroutineLog.illegalState("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (MemberVisibilityUtils.isEligibleForFocusSearch(first)) {
                    return -1;
                } else {
                    if (MemberVisibilityUtils.isEligibleForFocusSearch(second)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 2: {
                BoundingBoxHolder first = (BoundingBoxHolder) left;
                BoundingBoxHolder second = (BoundingBoxHolder) right;
                // Bounds are fetched on every compare, so a sort calls getBoundsInWindow
                // repeatedly for the same element.
                BoundingBox firstBounds = first.getBoundsInWindow();
                BoundingBox secondBounds = second.getBoundsInWindow();
                // Ascending by left, then top, then bottom, then right. Float.compare gives NaN and -0.0 a fixed
                // place.
                int result = Float.compare(firstBounds.left, secondBounds.left);
                if (result == 0) {
                    result = Float.compare(firstBounds.top, secondBounds.top);
                    if (result == 0) {
                        result = Float.compare(firstBounds.bottom, secondBounds.bottom);
                        if (result == 0) {
                            result = Float.compare(firstBounds.right, secondBounds.right);
                        }
                    }
                }
                return result;
            }
            case 3: {
                DeclarationNode first = (DeclarationNode) left;
                DeclarationNode second = (DeclarationNode) right;
                // Second minus first puts higher ranks first. Ranks stay within 0..8, so the
                // subtraction cannot overflow. Example: constructor (7) against function with null
                // extension receiver (4) gives 4 - 7 = -3, so the constructor sorts first.
                int rankDifference = SortComparator.classRank(second) - SortComparator.classRank(first);
                if (rankDifference != 0) {
                    return rankDifference;
                }
                ClassKind enumEntry = ClassKind.ENUM_ENTRY;
                if (DescriptorUtils.isKindOf(first, enumEntry) && DescriptorUtils.isKindOf(second, enumEntry)) {
                    return 0;
                }
                NameRef firstName = first.getName();
                NameRef secondName = second.getName();
                int byName = firstName.asString().compareTo(secondName.asString());
                if (byName != 0) {
                    return byName;
                }
                return 0;
            }
            case 4: {
                LayoutNode first = (LayoutNode) left;
                LayoutNode second = (LayoutNode) right;
                // Deeper nodes come first because second's depth is compared against first's.
                // Equal depth falls back to ascending hashCode, so distinct nodes with equal depth
                // and hash still tie. Example: depths 3 and 1 give compare(1, 3) = -1, putting the
                // depth-3 node first.
                int result = Intrinsics.compare(second.getDepth(), first.getDepth());
                return result == 0 ? Intrinsics.compare(first.hashCode(), second.hashCode()) : result;
            }
            case 5: {
                // Kind 5 mirrors kind 2 for right-to-left order: the horizontal edges swap roles
                // and direction, while top and bottom stay ascending.
                BoundingBoxHolder first = (BoundingBoxHolder) left;
                BoundingBoxHolder second = (BoundingBoxHolder) right;
                BoundingBox firstBounds = first.getBoundsInWindow();
                BoundingBox secondBounds = second.getBoundsInWindow();
                // right descending, then top and bottom ascending, then left descending.
                int result = Float.compare(secondBounds.right, firstBounds.right);
                if (result == 0) {
                    result = Float.compare(firstBounds.top, secondBounds.top);
                    if (result == 0) {
                        result = Float.compare(firstBounds.bottom, secondBounds.bottom);
                        if (result == 0) {
                            result = Float.compare(secondBounds.left, firstBounds.left);
                        }
                    }
                }
                return result;
            }
            case 6: {
                // Only each Pair's first element is read, so second elements never affect the
                // order.
                Pair first = (Pair) left;
                Pair second = (Pair) right;
                // Ascending by top, then by bottom, on n read as a BoundingBox.
                int result = Float.compare(((BoundingBox) first.getFirst()).top, ((BoundingBox) second.getFirst()).top);
                return result == 0 ? Float.compare(((BoundingBox) first.getFirst()).bottom, ((BoundingBox) second.getFirst()).bottom) : result;
            }
            case 7: {
                // Kinds 7 and 8 both sort ascending by start; boxed compareTo gives the same sign
                // as Integer.compare, with no subtraction to overflow.
                return Integer.valueOf(((IndexedValue) left).start).compareTo(Integer.valueOf(((IndexedValue) right).start));
            }
            case 8: {
                return Integer.valueOf(((IndexedValue) left).start).compareTo(Integer.valueOf(((IndexedValue) right).start));
            }
            case 9: {
                // Descending by each Pair's first element, cast to Comparable, because right is
                // the receiver.
                return ((Comparable) ((Pair) right).getFirst()).compareTo(((Pair) left).getFirst());
            }
            case 10: {
                String first = (String) left;
                String second = (String) right;
                first.getClass();
                second.getClass();
                int shorter = Math.min(first.length(), second.length());
                // The first four characters are not compared
                int index = 4;
                // At the first differing position from index 4 on, the sign comes from Intrinsics.compare
                // on those chars. Strings of four or fewer chars compare only by length.
                while (index < shorter) {
                    char firstChar = first.charAt(index);
                    char secondChar = second.charAt(index);
                    if (firstChar == secondChar) {
                        index++;
                        continue;
                    }
                    if (Intrinsics.compare(firstChar, secondChar) >= 0) {
                        return 1;
                    }
                    return -1;
                }
                // Reached after the shorter string matches from index 4 on. Example: "abcdX"
                // against "abcdY" gives -1 at index 4, "aaaaX" against "zzzzX" gives 0 since the
                // first four chars are skipped, and "zzzz" against "aaaaa" gives -1 by length
                // alone.
                int firstLength = first.length();
                int secondLength = second.length();
                if (firstLength == secondLength) {
                    return 0;
                }
                if (firstLength >= secondLength) {
                    return 1;
                }
                return -1;
            }
            case 11: {
                // Orders by the fqNameUnsafe text of each ClassNode using case-sensitive String
                // ordering.
                return ComparisonsKt.compareValues(DescriptorNames.fqNameUnsafe((ClassNode) left).asString(), DescriptorNames.fqNameUnsafe((ClassNode) right).asString());
            }
            case 12: {
                // Kinds 12 and 22 both sort ascending by getPostedAt.
                return Long.valueOf(((LongKeyed) left).getPostedAt()).compareTo(Long.valueOf(((LongKeyed) right).getPostedAt()));
            }
            case 13: {
                // Descending by createdAt, because right is compared against left.
                return Long.valueOf(((NotificationItem) right).getCreatedAt()).compareTo(Long.valueOf(((NotificationItem) left).getCreatedAt()));
            }
            case 14: {
                LayoutNode first = (LayoutNode) left;
                LayoutNode second = (LayoutNode) right;
                // Shallowest nodes come first, the reverse of kind 4's depth order, with the same
                // hashCode tie-break.
                int result = Intrinsics.compare(first.getDepth(), second.getDepth());
                return result == 0 ? Intrinsics.compare(first.hashCode(), second.hashCode()) : result;
            }
            case 15: {
                // compareValues treats a null name as smaller than any non-null name.
                return ComparisonsKt.compareValues(((NamedMember) left).getName(), ((NamedMember) right).getName());
            }
            case 16: {
                // Descending by c because right is the receiver; Double.compareTo ranks NaN above
                // every number, so NaN values come first.
                return Double.valueOf(((DoubleKeyed) right).c).compareTo(((DoubleKeyed) left).c);
            }
            case 17: {
                Charset first = (Charset) left;
                first.getClass();
                // Charset.name() is the canonical name, compared case-sensitively with
                // String.compareTo.
                String firstName = first.name();
                firstName.getClass();
                Charset second = (Charset) right;
                second.getClass();
                String secondName = second.name();
                secondName.getClass();
                return ((Comparable) firstName).compareTo(secondName);
            }
            case 18: {
                // Descending by each Pair's Float second; with the arguments swapped,
                // compareValues' null-smallest rule puts null values last.
                return ComparisonsKt.compareValues((Float) ((Pair) right).getSecond(), (Float) ((Pair) left).getSecond());
            }
            case 19: {
                // Kinds 19 and 20 order methods by name only, so overloads with the same name tie.
                return ComparisonsKt.compareValues(((Method) left).getName(), ((Method) right).getName());
            }
            case 20: {
                return ComparisonsKt.compareValues(((Method) left).getName(), ((Method) right).getName());
            }
            case 21: {
                DescriptorVisibility first = (DescriptorVisibility) left;
                DescriptorVisibility second = (DescriptorVisibility) right;
                ReflectionContext.Companion companion = ReflectionContext.Companion;
                // A null result from DescriptorVisibilities.compare is treated as a tie.
                Integer result = DescriptorVisibilities.compare(first, second);
                return result != null ? result.intValue() : 0;
            }
            case 22: {
                return Long.valueOf(((LongKeyed) left).getPostedAt()).compareTo(Long.valueOf(((LongKeyed) right).getPostedAt()));
            }
            case 23: {
                ((ComparableMarker) right).getClass();
                // Both sides share the same constant key
                Comparable key = 2;
                ((ComparableMarker) left).getClass();
                // The casts still throw ClassCastException for arguments that are not
                // ComparableMarker, but every accepted pair returns 0.
                return key.compareTo(key);
            }
            case 24: {
                // This kind never returns a result. Whatever StringFormatter.error returns is thrown.
                throw StringFormatter.error(right);
            }
            default: {
                // Compares the a field of each ComparableWrapper with compareValues, which orders
                // null before non-null.
                return ComparisonsKt.compareValues(((ComparableWrapper) left).a, ((ComparableWrapper) right).a);
            }
        }
    }
}
