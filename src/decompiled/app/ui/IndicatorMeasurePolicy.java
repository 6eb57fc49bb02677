/*
 * Lays children out in a single column at the full maximum width and records where the dividers
 * between them go. Each child's bottom edge and a pixel thickness go into the shared PointBuffers,
 * which IndicatorDrawAction reads when drawing. The counter in that state is bumped only when the
 * arrays actually change.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class IndicatorMeasurePolicy implements measure.MeasurePolicy {
    public final PointBuffers state;
    public final float minSpacing;

    public IndicatorMeasurePolicy(PointBuffers state, float minSpacing) {
        this.state = state;
        this.minSpacing = minSpacing;
    }

    @Override
    public final measure.MeasureResult measure(measure.MeasureScope scope, List list, long constraints) {
        int width = units.Limits.maxWidth(constraints);
        int index = 0;
        // Every child is forced to exactly the maximum width and may take any height.
        long childConstraints = util.Bounds.constraints(width, width, 0, Integer.MAX_VALUE);
        ArrayList arrayList = new ArrayList<>(collections.Iterables.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((measure.Measurable) it.next()).measure(childConstraints));
        }
        int totalHeight = 0;
        for (measure.Placeable placeable : (ArrayList<measure.Placeable>) arrayList) {
            totalHeight += placeable.height;
        }
        ArrayList positions = new ArrayList<>();
        ArrayList thicknesses = new ArrayList<>();
        int bottom = 0;
        for (Object next : arrayList) {
            int nextIndex = index + 1;
            ParentDataHolder indicatorParentData = null;
            // The index counts up from 0, so this guard fires only if the int overflows.
            if (index < 0) {
                collections.Lists.throwIndexOverflow();
                throw null;
            }
            bottom += ((measure.Placeable) next).height;
            // Parent data is read from the measurable at the same index, so the list order must
            // match the measured placeables.
            Object parentData = ((measure.Measurable) list.get(index)).getParentData();
            if (parentData instanceof ParentDataHolder) {
                indicatorParentData = (ParentDataHolder) parentData;
            }
            // a divider follows every child except the last
            if (index < collections.Lists.lastIndex(arrayList) && (indicatorParentData == null || indicatorParentData.enabled)) {
                // Children whose parent data has enabled set to false get no divider, while
                // children with no parent data do get one. For example, heights 50, 60 and 40 give
                // positions 50 and 110.
                positions.add(Float.valueOf(bottom));
                units.Dimension data;
                float spacing;
                // A holder with null data falls back to minSpacing; in both cases the value is
                // converted with scope.toPixels.
                if (indicatorParentData != null && (data = indicatorParentData.data) != null) {
                    spacing = data.value;
                } else {
                    spacing = this.minSpacing;
                }
                thicknesses.add(Float.valueOf(scope.toPixels(spacing)));
            }
            index = nextIndex;
        }
        float[] positionArray = collections.FloatArrays.toFloatArray(positions);
        float[] thicknessArray = collections.FloatArrays.toFloatArray(thicknesses);
        PointBuffers indicatorPointBuffers = this.state;
        // Comparing contents leaves the state untouched when layout repeats with the same
        // dividers.
        if (!Arrays.equals(positionArray, indicatorPointBuffers.xValues) || !Arrays.equals(thicknessArray, indicatorPointBuffers.yValues)) {
            indicatorPointBuffers.xValues = positionArray;
            indicatorPointBuffers.yValues = thicknessArray;
            // bumping the counter makes the dividers redraw
            runtime.IntState counter = indicatorPointBuffers.offset;
            counter.setIntValue(counter.getIntValue() + 1);
        }
        kotlinx.serialization.descriptors.a_2 placement = new kotlinx.serialization.descriptors.a_2(8, arrayList);
        return scope.layout(width, totalHeight, collections.Maps.EMPTY, placement);
    }
}
