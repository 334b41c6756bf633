/*
 * Creates a new GPUImageFilter for a given MagicFilterType and remembers the last non-null type
 * requested in a static field that getCurrentFilterType reads back. Each call with a type other
 * than NONE builds a fresh filter object, and nothing is cached. A null type or NONE gives null,
 * so callers must handle a missing filter.
 */
package com.garvador.jingling.gpufilter.helper;

import com.garvador.jingling.gpufilter.basefilter.GPUImageFilter;
import com.garvador.jingling.gpufilter.filter.MagicAntiqueFilter;
import com.garvador.jingling.gpufilter.filter.MagicBrannanFilter;
import com.garvador.jingling.gpufilter.filter.MagicCoolFilter;
import com.garvador.jingling.gpufilter.filter.MagicFreudFilter;
import com.garvador.jingling.gpufilter.filter.MagicHefeFilter;
import com.garvador.jingling.gpufilter.filter.MagicHudsonFilter;
import com.garvador.jingling.gpufilter.filter.MagicInkwellFilter;
import com.garvador.jingling.gpufilter.filter.MagicN1977Filter;
import com.garvador.jingling.gpufilter.filter.MagicNashvilleFilter;

public class MagicFilterFactory {

    /**
     * This is static, so every caller shares one value. It starts at NONE and changes only when
     * initFilters gets a non-null type.
     */
    private static MagicFilterType filterType = MagicFilterType.NONE;

    public static GPUImageFilter initFilters(MagicFilterType type) {
        // A null type returns before the assignment, so the previously stored type stays in place.
        if (type == null) return null;

        // The type is stored before the switch, so NONE is recorded too even though it produces no
        // filter.
        filterType = type;
        switch (type) {
            case WARM:
                return new MagicWarmFilter();
            case ANTIQUE:
                return new MagicAntiqueFilter();
            case COOL:
                return new MagicCoolFilter();
            case BRANNAN:
                return new MagicBrannanFilter();
            case FREUD:
                return new MagicFreudFilter();
            case HEFE:
                return new MagicHefeFilter();
            case HUDSON:
                return new MagicHudsonFilter();
            case INKWELL:
                return new MagicInkwellFilter();
            case N1977:
                return new MagicN1977Filter();
            case NASHVILLE:
                return new MagicNashvilleFilter();
            case NONE:
            // NONE, and any constant without its own case, gives null rather than a pass-through
            // filter.
            default:
                return null;
        }
    }

    @SuppressWarnings("unused")
    public MagicFilterType getCurrentFilterType() {
        return filterType;
    }

    /**
     * This subclass adds nothing to GPUImageFilter, so WARM renders with the base class behaviour.
     * Its private constructor leaves this factory as the only code that can build it.
     */
    public static class MagicWarmFilter extends GPUImageFilter {
        private MagicWarmFilter() {
        }
    }
}
