package com.garvador.jingling.gpufilter.filter;

import com.garvador.jingling.gpufilter.basefilter.GPUImageFilter;

/** The N1977 filter of MagicFilterFactory; a plain renderer part (see GPUImageFilter). */
public class MagicN1977Filter extends GPUImageFilter {
}
