/*
 * The filter choices that MagicFilterFactory.initFilters switches on, with NONE meaning no filter.
 */
package com.garvador.jingling.gpufilter.helper;

public enum MagicFilterType {
    NONE,
    WARM,
    ANTIQUE,
    COOL,
    BRANNAN,
    FREUD,
    HEFE,
    HUDSON,
    INKWELL,
    N1977,
    NASHVILLE;
}
