/*
 * Layout policy whose only required method is measure; the four intrinsic-size defaults answer min
 * and max width and height queries by reusing it. Each default wraps every child in an
 * IntrinsicRequest tagged Min or Max and Width or Height, and builds constraints from the given
 * size. It then measures inside a MeasureScopeWrapper that carries the caller's layout direction.
 * Width queries read getWidth() of the result, and height queries read getHeight().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {

    /**
     * Children never reach measure directly, only their request wrappers. An empty child list
     * still runs measure once.
     */
    default int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicRequest((LayoutChild) list.get(i2), IntrinsicMinMax.Max, IntrinsicDimension.Width, 0));
        }
        // For width queries the given size is the fourth constraint argument. Height queries pass
        // it second, with a different final argument.
        long jConstraints = ConstraintsUtils.constraints(0, 0, 0, i, 7);
        return measure(new MeasureScopeWrapper(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, jConstraints).getWidth();
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicRequest((LayoutChild) list.get(i2), IntrinsicMinMax.Min, IntrinsicDimension.Width, 0));
        }
        long jConstraints = ConstraintsUtils.constraints(0, 0, 0, i, 7);
        return measure(new MeasureScopeWrapper(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, jConstraints).getWidth();
    }

    MeasureResult measure(MeasureScope measureScope, List list, long j);

    default int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicRequest((LayoutChild) list.get(i2), IntrinsicMinMax.Max, IntrinsicDimension.Height, 0));
        }
        long jConstraints = ConstraintsUtils.constraints(0, i, 0, 0, 13);
        return measure(new MeasureScopeWrapper(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, jConstraints).getHeight();
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicRequest((LayoutChild) list.get(i2), IntrinsicMinMax.Min, IntrinsicDimension.Height, 0));
        }
        long jConstraints = ConstraintsUtils.constraints(0, i, 0, 0, 13);
        return measure(new MeasureScopeWrapper(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, jConstraints).getHeight();
    }
}
