package com.garvador.jingling.gpufilter.filter;

import com.garvador.jingling.gpufilter.basefilter.GPUImageFilter;

/** The Brannan filter of MagicFilterFactory; a plain renderer part (see GPUImageFilter). */
public class MagicBrannanFilter extends GPUImageFilter {
}
