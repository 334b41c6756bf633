package com.garvador.jingling.gpufilter.filter;

import com.garvador.jingling.gpufilter.basefilter.GPUImageFilter;

/** The Hudson filter of MagicFilterFactory; a plain renderer part (see GPUImageFilter). */
public class MagicHudsonFilter extends GPUImageFilter {
}
