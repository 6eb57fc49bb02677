/*
 * Builds and memoizes font families keyed by an opsz axis value. The first request for a value
 * creates four variable-font entries, one for each weight 400, 500, 600 and 700, and each carries
 * a weight setting plus that opsz setting. Later requests return the stored FontList. Every lookup
 * and insert on the shared map happens under a lock on the map itself.
 */
package app.ui;

import collections.ArrayFunctions;
import collections.IterableFunctions;
import core.LazyValue;
import geometry.Lazies;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import text.AxisSetting;
import text.FontFamilyHolder;
import text.FontList;
import text.FontLoading;
import text.FontStyleValue;
import text.FontWeightValue;
import text.VariableFont;
import text.VariationSetting;
import text.VariationSettings;
import text.WeightSetting;

// Caches one variable font family per optical size, holding the weights 400 to 700.
public abstract class FontVariationCache {
    /**
     * Maps an Integer opsz to its FontList with raw types, so entries are cast on read. It is only
     * touched inside synchronized(cache), which makes the check-then-put in variationsFor atomic.
     */
    public static final HashMap cache = new HashMap();
    /**
     * Created through Lazies.lazyOf, so its value is computed on first access rather than when the
     * class loads.
     */
    public static final LazyValue defaultState = Lazies.lazyOf(new LazyInitializer(19));

    public static FontFamilyHolder variationsFor(int opsz) {
        synchronized (cache) {
            // opsz is boxed to an Integer, so keys match by value.
            Object fam = cache.get(opsz);
            if (fam == null) {
                Iterable weights = ArrayFunctions.listOf(new Integer[]{400, 500, 600, 700});
                // Because weights is a sized collection, collectionSizeOrDefault presizes the list
                // to 4. The default of 10 applies only to iterables of unknown size.
                Collection data = new ArrayList(IterableFunctions.collectionSizeOrDefault(weights, 10));
                Iterator iterator = weights.iterator();

                while (iterator.hasNext()) {
                    final int weight = ((Number) iterator.next()).intValue();

                    FontWeightValue fontWeight = new FontWeightValue(weight);
                    // A weight outside 1 to 1000 throws IllegalArgumentException. With the fixed
                    // list 400 to 700, this check always passes.
                    if (1 > weight || weight >= 1001) {
                        String message = "'wght' value must be in [1, 1000]. Actual: " + weight;
                        throw new IllegalArgumentException(message.toString());
                    }

                    WeightSetting weightSetting = new WeightSetting(weight);
                    final int opsz3 = opsz;

                    AxisSetting opszSetting = new AxisSetting("opsz", opsz3);

                    VariationSettings settings = new VariationSettings(new VariationSetting[]{weightSetting, opszSetting});

                    FontStyleValue.Companion.getClass();
                    FontLoading.Companion.getClass();

                    VariableFont font = new VariableFont(fontWeight, 0, settings, 0);

                    data.add(font);
                }
                fam = new FontList((List) data);
                // The put happens inside the lock, so two threads asking for the same opsz build
                // the family only once.
                cache.put((Object) opsz, fam);
            }

            return (FontFamilyHolder) fam;
        }
    }
}
