package com.garvador.jingling.gpufilter.filter;

import com.garvador.jingling.gpufilter.basefilter.GPUImageFilter;

/** The Hefe filter of MagicFilterFactory; a plain renderer part (see GPUImageFilter). */
public class MagicHefeFilter extends GPUImageFilter {
}
