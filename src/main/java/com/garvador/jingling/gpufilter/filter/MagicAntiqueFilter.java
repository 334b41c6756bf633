package com.garvador.jingling.gpufilter.filter;

import com.garvador.jingling.gpufilter.basefilter.GPUImageFilter;

/** The Antique filter of MagicFilterFactory; a plain renderer part (see GPUImageFilter). */
public class MagicAntiqueFilter extends GPUImageFilter {
}
