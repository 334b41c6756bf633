package com.garvador.jingling.gpufilter.filter;

import com.garvador.jingling.gpufilter.basefilter.GPUImageFilter;

/** The Inkwell filter of MagicFilterFactory; a plain renderer part (see GPUImageFilter). */
public class MagicInkwellFilter extends GPUImageFilter {
}
