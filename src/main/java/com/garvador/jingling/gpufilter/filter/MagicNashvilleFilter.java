package com.garvador.jingling.gpufilter.filter;

import com.garvador.jingling.gpufilter.basefilter.GPUImageFilter;

/** The Nashville filter of MagicFilterFactory; a plain renderer part (see GPUImageFilter). */
public class MagicNashvilleFilter extends GPUImageFilter {
}
